// Stands in for OkHttp's ConnectionSpec.Builder; the constructor's number is the TLS flag (0: clear text).
package unnamed;

public final class TlsSpecBuilder {
    public boolean tls;
    public boolean supportsTlsExtensions;
    public String[] cipherSuiteNames;
    public String[] tlsVersionNames;

    public TlsSpecBuilder(int tls) {
        this.tls = tls != 0;
    }

    /**
     * No check here; OkHttp's rejects a clear-text builder or an empty list.
     */
    public final void cipherSuites(String[] names) {
        this.cipherSuiteNames = names;
    }

    public final void tlsVersions(String[] names) {
        this.tlsVersionNames = names;
    }

    public final TlsSpec build() {
        return new TlsSpec(tls, supportsTlsExtensions, cipherSuiteNames, tlsVersionNames);
    }
}
