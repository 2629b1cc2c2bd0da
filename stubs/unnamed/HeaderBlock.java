// Stands in for OkHttp's okhttp3.Headers (names and values in one flat array).
package unnamed;

public final class HeaderBlock {
    public final String[] namesAndValues;

    public HeaderBlock(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
