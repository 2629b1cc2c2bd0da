// Stands in for Compose foundation's RoundedCornerShape under its R8 name (the circle is the one used).
package unnamed;

public final class vx1 {
}
