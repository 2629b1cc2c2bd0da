// Stands in for the Java-to-Kotlin class name table of kotlin.jvm.internal.ClassReference; hands on to kotlin-stdlib.
package unnamed;

public class ClassNames {
    /** Kotlin's qualified name for a Java class name ("int" gives "kotlin.Int"), or null for an unknown class. */
    public static String qualifiedNameOf(String javaName) {
        Class type = classOf(javaName);
        return type == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(type);
    }

    /** Kotlin's simple name for a Java class name ("java.lang.Integer" gives "Int"), or null for an unknown class. */
    public static String simpleNameOf(String javaName) {
        Class type = classOf(javaName);
        return type == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(type);
    }

    private static Class classOf(String javaName) {
        for (Class primitive : new Class[]{boolean.class, char.class, byte.class, short.class, int.class, float.class, long.class, double.class}) {
            if (primitive.getName().equals(javaName)) {
                return primitive;
            }
        }
        try {
            return Class.forName(javaName, false, ClassNames.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A class's simple name, or its full name when it has none (anonymous classes). */
    public static String nameOf(Class type) {
        String name = type.getSimpleName();
        return name.isEmpty() ? type.getName() : name;
    }
}
