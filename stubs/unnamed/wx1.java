// Stands in for Compose foundation's shapes holder under its R8 name: a is CircleShape.
package unnamed;

public final class wx1 {
   public static final vx1 a = new vx1();
}
