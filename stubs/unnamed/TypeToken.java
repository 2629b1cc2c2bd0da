// Stands in for Gson's TypeToken: a type and its raw class.
package unnamed;

import java.lang.reflect.Type;

public final class TypeToken<T> {
    public final Type type;
    public final Class rawType;

    public TypeToken(Type type) {
        this.type = type;
        this.rawType = Objects2.getRawType(type);
    }
}
