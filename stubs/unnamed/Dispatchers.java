// Stands in for Kotlin runtime helpers kept under this name (equality from Objects2, the class key of kotlin.jvm.internal.ClassReference).
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public class Dispatchers extends Objects2 {
    /** The boxed Java class of a reference, so int and Integer give the same key. */
    public static Object keyOf(ClassReference reference) {
        return JvmClassMappingKt.getJavaObjectType(JvmClassMappingKt.getKotlinClass(reference.jClass));
    }
}
