/*
 * Wraps a java.lang.Class and reports Kotlin-style qualified and simple names, consulting
 * ClassNames for mapped names and falling back to Java reflection otherwise. Equality and hashing
 * both go through Dispatchers.keyOf, so they stay consistent with each other. A static table gives
 * Supplier index 0, FunctionOne index 1 and each FunctionN index N up to Function22.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.*;
import kotlin.text.StringsKt;

public final class ClassReference implements ClassSource {
    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    /**
     * Anonymous and local classes have no qualified name and yield null.
     */
    public final String getQualifiedName() {
        Class jClass = this.jClass;
        if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
            String result;
            // Arrays of objects report kotlin.Array; a primitive component that ClassNames maps
            // gets its mapped name plus Array, and an unmapped one falls back to kotlin.Array.
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (!componentType.isPrimitive()) {
                    result = "kotlin.Array";
                } else {
                    String primitiveName = ClassNames.qualifiedNameOf(componentType.getName());
                    if (primitiveName != null) {
                        result = primitiveName.concat("Array");
                    } else {
                        result = null;
                    }

                    if (result == null) {
                        result = "kotlin.Array";
                    }
                }
            } else {
                // Other classes use the mapped name when ClassNames knows the Java name, and the
                // canonical name otherwise.
                String mappedName = ClassNames.qualifiedNameOf(jClass.getName());
                if (mappedName != null) {
                    result = mappedName;
                } else {
                    result = jClass.getCanonicalName();
                }
            }

            return result;
        } else {
            return null;
        }
    }

    /**
     * Anonymous classes yield null, local classes drop their enclosing member's prefix, and arrays
     * and other classes follow the getQualifiedName rules using simpleNameOf.
     */
    public final String getSimpleName() {
        Class jClass = this.jClass;
        if (jClass.isAnonymousClass()) {
            return null;
        } else if (jClass.isLocalClass()) {
            String simpleName = jClass.getSimpleName();
            Method enclosingMethod = jClass.getEnclosingMethod();
            String result;
            if (enclosingMethod != null) {
                // substringAfter returns the text after the first name$, or the whole simple name
                // when that is absent; with method run, run$Helper becomes Helper and Helper stays
                // Helper.
                result = StringsKt.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            } else {
                Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                if (enclosingConstructor != null) {
                    result = StringsKt.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName);
                } else {
                    // A local class with neither enclosing method nor constructor, such as one in
                    // an initializer block, keeps the text after its last $.
                    result = StringsKt.substringAfterLast(simpleName, '$', simpleName);
                }
            }

            return result;
        } else {
            String result;
            if (jClass.isArray()) {
                Class componentType = jClass.getComponentType();
                if (!componentType.isPrimitive()) {
                    result = "Array";
                } else {
                    String primitiveName = ClassNames.simpleNameOf(componentType.getName());
                    if (primitiveName != null) {
                        result = primitiveName.concat("Array");
                    } else {
                        result = null;
                    }

                    if (result == null) {
                        result = "Array";
                    }
                }
            } else {
                String mappedName = ClassNames.simpleNameOf(jClass.getName());
                if (mappedName != null) {
                    result = mappedName;
                } else {
                    result = jClass.getSimpleName();
                }
            }

            return result;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ClassReference)) {
            return false;
        } else {
            // Two references are equal when their keys are equal, and hashCode uses the same key,
            // so equal references hash alike.
            return Dispatchers.keyOf(this).equals(Dispatchers.keyOf((ClassReference) other));
        }
    }

    @Override
    public final int hashCode() {
        return Dispatchers.keyOf(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }

    public final Class jClass;
    /**
     * Maps each function interface class to its position in the list built below.
     */
    public static final Map classIndices;

    static {
        Iterable classes = CollectionsKt.listOf(new Class[]{Supplier.class, FunctionOne.class, Function2.class, Function3.class, Function4.class, Function5.class, Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class, Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList indexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(classes, 10));
        int index = 0;

        for (Object element : classes) {
            int nextIndex = index + 1;
            // A negative index would mean the counter wrapped past Integer.MAX_VALUE, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Class functionClass = (Class) element;
            Integer boxedIndex = index;
            indexed.add(new Pair(functionClass, boxedIndex));
            index = nextIndex;
        }

        classIndices = MapsKt.toMap(indexed);
    }

    public ClassReference(Class jClass) {
        // Calling getClass makes a null jClass fail with NullPointerException before the field is
        // set.
        jClass.getClass();
        this.jClass = jClass;
    }
}
