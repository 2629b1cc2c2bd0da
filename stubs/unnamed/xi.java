// Stands in for Compose UI's Alignment.Horizontal under its R8 name: here a Gravity value.
package unnamed;

public final class xi {
   public final int gravity;

   public xi(int gravity) {
      this.gravity = gravity;
   }
}
