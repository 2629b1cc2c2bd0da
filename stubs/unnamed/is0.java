// Stands in for a library holder under its R8 name: an animatable's offset converter and a corner radius helper.
package unnamed;

public final class is0 {
   /** The offset converter (TwoWayConverter) of an animatable. */
   public static final hs2 y = new hs2() {
   };

   /** A packed corner radius (x high, y low) made smaller by amount, not below 0. */
   public static long Z(float amount, long radius) {
      float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - amount);
      float y = Math.max(0f, Float.intBitsToFloat((int) radius) - amount);
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }
}
