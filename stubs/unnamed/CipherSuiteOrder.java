// Stands in for OkHttp's CipherSuite companion, which holds the by-name order.
package unnamed;

public final class CipherSuiteOrder {
    public static final NameComparator BY_NAME = new NameComparator();
}
