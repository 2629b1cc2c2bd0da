// Stands in for Compose UI's Size / IntSize: width and height packed in a long.
package unnamed;

public final class PackedSize {
   public final long packed;

   public PackedSize(long packed) {
      this.packed = packed;
   }

   public long getPackedSize() {
      return packed;
   }

    public static boolean equalsUnspecified(long a, long b) {
        return a == b;
    }
}
