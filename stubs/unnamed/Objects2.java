// Stands in for Kotlin and Gson object helpers under this name.
package unnamed;

import java.lang.reflect.Type;

public final class Objects2 {
    public static Class getRawType(Type type) {
        return com.google.gson.reflect.TypeToken.get(type).getRawType();
    }
}
