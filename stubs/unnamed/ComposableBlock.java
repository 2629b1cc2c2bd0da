// Stands in for the Compose runtime's ComposableLambda: a composable body run in its own group, keyed as written.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public class ComposableBlock implements kg0, lg0, ScopeLambda {
   public final int key;
   public final Object block;

   /**
    * tracked is ignored and each call opens a replaceable group, while ComposableLambdaImpl opens
    * a restart group and, when tracked, records its scope for recomposition.
    */
   public ComposableBlock(int key, boolean tracked, Object block) {
      this.key = key;
      this.block = block;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      c.startReplaceableGroup(key);
      // A block taking a layout scope (a card's or column's content) gets the stand-in's scope.
      if (block instanceof Function2) ((Function2) block).invoke(c, changed);
      else ((Function3) block).invoke(Composer.SCOPE, c, changed);
      c.endReplaceableGroup(false);
      return Unit.INSTANCE;
   }

   @Override
   public void render(Composer composer, int changed) {
      invoke(composer, changed);
   }

   /** The form with a receiver scope (row, column, flow row ...) first. */
   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      Composer c = (Composer) composer;
      c.startReplaceableGroup(key);
      ((Function3) block).invoke(scope, c, changed);
      c.endReplaceableGroup(false);
      return Unit.INSTANCE;
   }

   @Override
   public Object e(Object composer, Object changed) {
      return invoke(composer, changed);
   }

   @Override
   public Object c(Object scope, Object composer, Object changed) {
      return invoke(scope, composer, changed);
   }
}
