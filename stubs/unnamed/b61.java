// Stands in for material3's MaterialTheme local under its R8 name: the host provides y51 theme values under a.
package unnamed;

public final class b61 {
   public static final Key a = new Key();

   /** A composition local key under both of its names. */
   public static final class Key extends a70 implements UiLocal {
      public Key() {
         super(new q2((byte) 0), (byte) 0);
      }
   }
}
