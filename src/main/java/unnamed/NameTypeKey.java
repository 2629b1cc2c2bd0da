/*
 * Key of a name and a SnackbarDuration. Equality needs the exact same class, an equal name and the
 * identical type value, and hashCode mixes both fields.
 */
package unnamed;

public final class NameTypeKey {

    public final String name;
    public final SnackbarDuration type;

    public NameTypeKey(String name, SnackbarDuration keyKind) {
        this.name = name;
        this.type = keyKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                // Exact class comparison; equal keys need an equal name and the identical SnackbarDuration.
                if (NameTypeKey.class == otherClass) {
                    NameTypeKey nameTypeKey = (NameTypeKey) obj;
                    if (!this.name.equals(nameTypeKey.name)) {
                        return false;
                    }
                    return this.type == nameTypeKey.type;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 961, which is 31 squared, plus 1237, and the sum is
        // multiplied by 31, then the type's hash is added. A null name throws here and in equals;
        // a null type throws here.
        int result = (this.name.hashCode() * 961 + 1237) * 31;
        return this.type.hashCode() + result;
    }
}
