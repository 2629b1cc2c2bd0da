// Stands in for Compose UI's SolidColor brush under its R8 name.
package unnamed;

public final class mc2 {
   public final long a;

   public mc2(long color) {
      a = color;
   }
}
