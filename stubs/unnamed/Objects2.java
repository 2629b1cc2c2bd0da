// Stands in for Gson's raw-type helper, Matrix.mapPoints and Kotlin's lateinit failure under the local name.
package unnamed;

import java.lang.reflect.Type;

public class Objects2 {
    public static Class getRawType(Type type) {
        return com.google.gson.reflect.TypeToken.get(type).getRawType();
    }

    public static void mapPoints(android.graphics.Matrix matrix, float[] points) {
        matrix.mapPoints(points);
    }

    /** Kotlin's lateinit failure. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
