// Stands in for Kotlin's Intrinsics.areEqual and Gson's raw-type helper under the local names; Dispatchers and Comparisons extend it, so all equality names meet here.
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

public class Objects2 {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static Class getRawType(Type type) {
        return com.google.gson.reflect.TypeToken.get(type).getRawType();
    }

    public static void mapPoints(android.graphics.Matrix matrix, float[] points) {
        matrix.mapPoints(points);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsRef(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsOf(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Kotlin's lateinit failure. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
