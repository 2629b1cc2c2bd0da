/*
 * Holds the arguments of a StreamUtils.renderScreen call and replays that call with whatever
 * composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ScreenSetupLambda implements Function2<Object, Object, Object> {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is forced on in the stored changed value before updateChangedFlags adjusts it for
      // the call.
      int flags = LayoutKt.updateChangedFlags(this.changed | 1);
      StreamUtils.renderScreen(this.sizeBit, this.screenScope, this.offScreenContent, composer, flags);
      return Unit.INSTANCE;
   }

   public ScreenSetupLambda(long sizeBit, ScreenScope screenScope, Function2 offScreenContent, int changed) {
      this.sizeBit = sizeBit;
      this.screenScope = screenScope;
      this.offScreenContent = offScreenContent;
      this.changed = changed;
   }

   public final long sizeBit;
   public final ScreenScope screenScope;
   public final Function2 offScreenContent;
   public final int changed;
}
