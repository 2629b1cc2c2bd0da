/*
 * Picks the next TLS spec that is compatible with a socket and applies it to the socket. The
 * search resumes at nextCandidateIndex, so each later call moves on to specs after the one last
 * returned. Once a spec is chosen, hasMoreCandidates records whether a later spec also matches.
 * The socket's enabled cipher suites and protocols are narrowed to the spec's lists, with
 * TLS_FALLBACK_SCSV added on fallback connections. If no spec matches, an UnknownServiceException
 * is thrown that lists the fallback flag, the specs and the socket's protocols.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    public final List connectionSpecs;
    /**
     * Recomputed on each successful selection: true when a spec after the chosen one is also
     * compatible with the socket.
     */
    public boolean hasMoreCandidates;
    /**
     * Position in connectionSpecs where the next search starts. It begins at 0 and becomes one
     * past the spec last returned.
     */
    public int nextCandidateIndex;
    /**
     * When true, TLS_FALLBACK_SCSV is appended to the enabled cipher suites, provided the socket
     * supports it.
     */
    public boolean fallback;

    public ConnectionSpecSelector(List connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public final TlsSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {
        TlsSpec specCandidate = null;

        int startIndex = this.nextCandidateIndex;
        List specs = this.connectionSpecs;

        int size = specs.size();

        // Example: with specs [A, B, C], a start index of 0, A incompatible and B compatible, the
        // loop returns B and sets nextCandidateIndex to 2.
        for (int i = startIndex; i < size; ++i) {
            TlsSpec spec = (TlsSpec) specs.get(i);

            if (spec.isCompatible(sslSocket)) {
                this.nextCandidateIndex = i + 1;
                specCandidate = spec;
                break;
            }
        }

        if (specCandidate != null) {
            boolean anyMatch = false;
            int nextIndex = this.nextCandidateIndex;
            int specCount = specs.size();

            // Continuing that example, only C is checked here, and hasMoreCandidates becomes true
            // if C is compatible.
            for (int i = nextIndex; i < specCount; ++i) {
                if (((TlsSpec) specs.get(i)).isCompatible(sslSocket)) {
                    anyMatch = true;
                    break;
                }
            }

            this.hasMoreCandidates = anyMatch;
            boolean isFallback = this.fallback;
            String[] tlsVersions = specCandidate.tlsVersionNames;
            String[] cipherSuite = specCandidate.cipherSuiteNames;

            String[] cipherSuitesIntersection;
            // A null cipher list on the spec places no limit on suites, so the socket's enabled
            // suites are kept whole. Protocols are handled the same way below.
            if (cipherSuite != null) {
                String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
                cipherSuitesIntersection = ArrayHelpers.intersect(enabledCipherSuites, cipherSuite, CipherSuiteOrder.BY_NAME);
            } else {
                cipherSuitesIntersection = sslSocket.getEnabledCipherSuites();
            }

            String[] tlsVersionsIntersection;
            if (tlsVersions != null) {
                String[] enabledTlsVersions = sslSocket.getEnabledProtocols();
                tlsVersionsIntersection = ArrayHelpers.intersect(enabledTlsVersions, tlsVersions, NaturalOrder.INSTANCE);
            } else {
                tlsVersionsIntersection = sslSocket.getEnabledProtocols();
            }

            String[] candidates = sslSocket.getSupportedCipherSuites();
            NameComparator comparator = CipherSuiteOrder.BY_NAME;
            byte[] emptyBytes = ArrayHelpers.EMPTY_BYTES;
            int candidatesLx = 0;
            int candidatesRx = candidates.length;

            // Linear search of the socket's supported suites for TLS_FALLBACK_SCSV using the name
            // comparator. candidatesLx ends as the match index, or -1 when there is none.
            while (true) {
                if (candidatesLx >= candidatesRx) {
                    candidatesLx = -1;
                    break;
                }

                if (comparator.compare(candidates[candidatesLx], "TLS_FALLBACK_SCSV") == 0) {
                    break;
                }

                ++candidatesLx;
            }

            // A fallback connection also advertises TLS_FALLBACK_SCSV when the socket supports it.
            if (isFallback && candidatesLx != -1) {
                String fallbackSuite = candidates[candidatesLx];
                cipherSuitesIntersection = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
                cipherSuitesIntersection[cipherSuitesIntersection.length - 1] = fallbackSuite;
            }

            // The builder starts from the chosen spec's settings and lists. The two calls below
            // then replace the lists with the narrowed intersections.
            TlsSpecBuilder builder = new TlsSpecBuilder(0);
            builder.tls = specCandidate.tls;
            builder.cipherSuiteNames = cipherSuite;
            builder.tlsVersionNames = tlsVersions;
            builder.supportsTlsExtensions = specCandidate.supportsTlsExtensions;

            builder.cipherSuites(Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
            builder.tlsVersions(Arrays.copyOf(tlsVersionsIntersection, tlsVersionsIntersection.length));

            TlsSpec set = builder.build();

            // The socket is changed only where the built spec has a non-null list.
            if (set.tlsVersionList() != null) {
                sslSocket.setEnabledProtocols(set.tlsVersionNames);
            }

            if (set.cipherSuiteList() != null) {
                sslSocket.setEnabledCipherSuites(set.cipherSuiteNames);
            }

            // Returns the spec as configured, not the narrowed copy that was applied to the
            // socket.
            return specCandidate;
        } else {
            boolean isFallback = this.fallback;
            String modes = String.valueOf(this.connectionSpecs);
            String[] enabledProtocols = sslSocket.getEnabledProtocols();
            String joinedProtocols = Arrays.toString(enabledProtocols);
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + isFallback + ", modes=" + modes + ", supported protocols=" + joinedProtocols);
        }
    }
}
