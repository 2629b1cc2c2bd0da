// Stands in for Compose foundation's scrolling logic state (R8 name): its orientation.
package unnamed;

public class h22 {
   public ScrollAxis d = ScrollAxis.Vertical;
}
