// Stands in for OkHttp's ConnectionSpec: TLS or clear text, and the cipher suites and TLS versions a socket may use (null: any).
package unnamed;

import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class TlsSpec {
    public final boolean tls;
    public final boolean supportsTlsExtensions;
    public final String[] cipherSuiteNames;
    public final String[] tlsVersionNames;

    public TlsSpec(boolean tls, boolean supportsTlsExtensions, String[] cipherSuiteNames, String[] tlsVersionNames) {
        this.tls = tls;
        this.supportsTlsExtensions = supportsTlsExtensions;
        this.cipherSuiteNames = cipherSuiteNames;
        this.tlsVersionNames = tlsVersionNames;
    }

    /** A TLS spec fits a socket when each of its lists shares a name with the socket's enabled list. */
    public final boolean isCompatible(SSLSocket socket) {
        if (!tls) return false;
        if (tlsVersionNames != null
                && ArrayHelpers.intersect(tlsVersionNames, socket.getEnabledProtocols(), NaturalOrder.INSTANCE).length == 0) {
            return false;
        }
        return cipherSuiteNames == null
                || ArrayHelpers.intersect(cipherSuiteNames, socket.getEnabledCipherSuites(), CipherSuiteOrder.BY_NAME).length > 0;
    }

    /**
     * Gives names as Strings, where OkHttp's cipherSuites() gives CipherSuite objects.
     */
    public final List cipherSuiteList() {
        return cipherSuiteNames == null ? null : Arrays.asList(cipherSuiteNames);
    }

    public final List tlsVersionList() {
        return tlsVersionNames == null ? null : Arrays.asList(tlsVersionNames);
    }
}
