// Stands in for Kotlin's NaturalOrderComparator.
package unnamed;

import java.util.Comparator;

public final class NaturalOrder {
    public static final Comparator INSTANCE = Comparator.naturalOrder();
}
