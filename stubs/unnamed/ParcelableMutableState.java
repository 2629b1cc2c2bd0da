// Placeholder for the first-commit ParcelableMutableState.java (Compose's snapshot state) while that file is staged:
// a plain value holder. Delete it when ParcelableMutableState.java comes off the staged list.
package unnamed;

public final class ParcelableMutableState {
    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
