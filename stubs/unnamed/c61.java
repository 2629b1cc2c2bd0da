// Stands in for Compose library functions under their R8 names: padding modifiers and rememberComposableLambda.
package unnamed;

public final class c61 {
   /** padding(all) */
   public static w71 I(w71 modifier, float all) {
      return ((Modifier) modifier).padding(all, all, all, all);
   }

   /** padding(horizontal, vertical) */
   public static w71 J(w71 modifier, float horizontal, float vertical) {
      return ((Modifier) modifier).padding(horizontal, vertical, horizontal, vertical);
   }

   /** padding(horizontal, vertical) with defaults (0) where the mask says */
   public static w71 K(w71 modifier, float horizontal, float vertical, int defaults) {
      return J(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
   }

   public static ComposableBlock S(int key, Object block, Composer composer) {
      return new ComposableBlock(key, true, block);
   }
}
