// Stands in for Compose UI's Placeable.PlacementScope: where each child was placed (x, y).
package unnamed;

import java.util.LinkedHashMap;

public class PlacementContext {
   public final LinkedHashMap<Placeable, long[]> placed = new LinkedHashMap<>();

   /** place(placeable, position): position packs x in the high and y in the low 32 bits. */
   public static void place(PlacementContext scope, Placeable placeable, long position) {
      scope.placed.put(placeable, new long[] {position >> 32, (int) position});
   }

   public void placeWithLayer(Placeable placeable, int x, int y, Object layerBlock) {
      // layerBlock is ignored here, while Compose runs it to set up the child's graphics layer.
      placed.put(placeable, new long[] {x, y});
   }

   /** Set while a scroll places its content. */
   public boolean motionFrame;

   public static void placeWithLayer(PlacementContext scope, Placeable placeable, int x, int y, Object layerBlock, int defaults) {
      scope.placeWithLayer(placeable, x, y, layerBlock);
   }

   public static void place(PlacementContext scope, Placeable placeable, int x, int y) {
      scope.placed.put(placeable, new long[] {x, y});
   }
}
