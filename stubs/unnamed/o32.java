// Stands in for material3's SegmentedButtonDefaults under its R8 name: an item's shape is its place in the row.
package unnamed;

import kotlin.Pair;

public final class o32 {
   public static final o32 a = new o32();

   public static Pair c(int index, int count, Composer composer) {
      // A Pair here; material3 returns a Shape.
      return new Pair(index, count);
   }
}
