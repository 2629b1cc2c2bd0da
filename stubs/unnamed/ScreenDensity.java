// Stands in for Compose UI's Density (density and font scale).
package unnamed;

public class ScreenDensity {
   public float density = 1f;
   public float fontScale = 1f;
}
