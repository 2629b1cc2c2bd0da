/*
 * A recomposition restart block. When invoked, it calls GeofenceTemplatesPanel again with the
 * stored state and the composer. It first sets bit 1 on the saved changed mask and passes the mask
 * through ComposeInts.updateChangedFlags. The state is cast to TemplatePanelState with no check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks: kind 1 composes the "Simulate events" panel again. */
public final class ScopeRestartLambda implements Function2<Object, Object, Object> {
   public final Object state;
   public final int changed;
   public final byte kind;

   public ScopeRestartLambda(Object state, int changed, byte kind) {
      this.state = state;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      GeofenceTemplates.GeofenceTemplatesPanel((TemplatePanelState) state, (Composer) composer, ComposeInts.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
