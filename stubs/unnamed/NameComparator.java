// Stands in for OkHttp's CipherSuite.ORDER_BY_NAME: cipher suite names compared without their "TLS_" or "SSL_" prefix.
package unnamed;

import java.util.Comparator;

public final class NameComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        return strip(a).compareTo(strip(b));
    }

    private static String strip(String name) {
        // OkHttp skips the first four characters of any name, not only these two prefixes.
        return name.startsWith("TLS_") || name.startsWith("SSL_") ? name.substring(4) : name;
    }
}
