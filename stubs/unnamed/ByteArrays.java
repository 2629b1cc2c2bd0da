// Stands in for Kotlin's kotlin.collections.ArraysKt.plus for byte arrays under the name the callers use.
package unnamed;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return kotlin.collections.ArraysKt.plus(first, second);
    }
}
