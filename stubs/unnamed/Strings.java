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
}
