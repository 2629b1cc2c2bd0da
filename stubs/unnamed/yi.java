// Stands in for Compose UI's Alignment.Vertical under its R8 name: here a Gravity value.
package unnamed;

public final class yi {
   public final int gravity;

   public yi(int gravity) {
      this.gravity = gravity;
   }
}
