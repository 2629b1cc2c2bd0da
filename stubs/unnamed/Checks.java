// Stands in for a holder of library checks and draw helpers under this name (here Compose UI's drawOutline).
package unnamed;

public final class Checks {

   public static void drawOutline(DrawingScope scope, ShapeOutline outline, Object brush) {
      scope.draw(outline, brush);
   }
}
