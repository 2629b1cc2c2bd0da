// Stands in for Compose library functions under the names DispatchComposable uses: rememberComposableLambda and padding.
package unnamed;

public final class ComposeLambdas {

   public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
      // New each call; the library remembers one.
      return new ComposableBlock(key, true, block);
   }

   public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
      return ((Modifier) modifier).padding(start, top, end, bottom);
   }
}
