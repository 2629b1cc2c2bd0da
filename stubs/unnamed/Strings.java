// Stands in for a string helper kept under this name (Kotlin's string templates and R8's throw helpers).
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class Strings {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A listener list that should be empty had an entry: it changed while a gesture ran. */
    public static RuntimeException concurrentModification(Iterator iterator) {
        return new ConcurrentModificationException("listener added during a gesture");
    }

    /** "prefix" + value + "suffix". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** The hash step of a data class's hashCode for a float: (acc + hash) * factor. */
    public static int d(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** Kotlin's checkNotNull failure, for the caller to throw. */
    public static RuntimeException f(String message) {
        return new IllegalStateException(message);
    }

    /** Kotlin's error(), for the caller to throw. */
    public static RuntimeException fatal(String message) {
        return new IllegalStateException(message);
    }

    /** prefix followed by the number. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Sets the node's composite key hash (setter), then the reconcile step (Compose's Updater, kept here by R8). */
    public static void updateCompositeKey(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        CommonHelpers.updateIfChanged(setter, composer, hash);
        CommonHelpers.emitUnit(composer);
    }
}
