/*
 * Hands out one fixed JSON adapter for exactly two classes, rawType and boxedType, and returns
 * null from create for every other type.
 */
package unnamed;

public final class TypeMatchAdapterFactory implements TypeAdapterFactory {
    public final Class rawType;
    public final Class boxedType;
    public final JsonAdapter adapter;

    public TypeMatchAdapterFactory(Class rawType, Class boxedType, JsonAdapter adapter) {
        this.rawType = rawType;
        this.boxedType = boxedType;
        this.adapter = adapter;
    }

    @Override
    public final JsonAdapter create(GsonContext gson, TypeToken typeToken) {
        Class<?> rawType = typeToken.rawType;
        // Classes are compared by reference, so a subclass or any other related type does not
        // match.
        if (rawType != this.rawType) {
            if (rawType != this.boxedType) {
                return null;
            }
        }
        return this.adapter;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.boxedType.getName() + "+" + this.rawType.getName() + ",adapter=" + this.adapter + "]";
    }
}
