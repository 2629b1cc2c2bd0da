/*
 * Forwards a chosen simulated event to the template callbacks.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

/** Kind 23: a template chosen in the "Simulate events" panel; its event goes to the rule engine. */
public final class EditListener implements FunctionOne {
   public final TemplatePanelState state;
   public final TemplateCallbacks callbacks;
   public final Context context;
   public final byte kind;

   public EditListener(TemplatePanelState state, TemplateCallbacks callbacks, Context context, byte kind) {
      this.state = state;
      this.callbacks = callbacks;
      this.context = context;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object signal) {
      // The value must be a CommuteSignal or the cast throws; the result is always Unit.
      callbacks.send(context, (CommuteSignal) signal);
      return Unit.INSTANCE;
   }
}
