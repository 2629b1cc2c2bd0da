// Stands in for OkHttp's HTTP/2 Header: a name/value pair whose HPACK size is 32 + name + value bytes (RFC 7541 4.1).
package unnamed;

public final class HeaderEntry {
    public static final ByteSequence PSEUDO_PREFIX = new ByteSequence(":");
    public static final ByteSequence AUTHORITY = new ByteSequence(":authority");

    public final ByteSequence name;
    public final ByteSequence value;
    public final int hpackSize;

    public HeaderEntry(String name, String value) {
        this.name = new ByteSequence(name);
        this.value = new ByteSequence(value);
        this.hpackSize = 32 + this.name.size() + this.value.size();
    }
}
