// Stands in for Compose foundation's scrolling logic state (R8 name): its orientation.
package unnamed;

public class h22 {
   public Orientation d = Orientation.Vertical;

   /** Scroll state: offsets (packed, y low) and floats on its axis. */
   public Object k;

   public long i(long offset) {
      return offset;
   }

   public long e(float delta) {
      return d == Orientation.Vertical ? Float.floatToRawIntBits(delta) & 0xffffffffL : (long) Float.floatToRawIntBits(delta) << 32;
   }

   public float e(long offset) {
      return Float.intBitsToFloat(d == Orientation.Vertical ? (int) offset : (int) (offset >> 32));
   }

   public long h(long offset) {
      return offset;
   }

   public long d(Object scope, long offset, int source) {
      return offset;
   }
}
