package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The "More" cards: kinds 9, 10 and 11 open the setup checklist, the event simulator and About. */
public final class ChecklistClick implements Function0<Object> {
   public final SetupState state;
   public final byte kind;

   public ChecklistClick(SetupState state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object invoke() {
      state.screen.setValue(kind == 9 ? "checklist" : kind == 10 ? "simulate" : "about");
      return Unit.INSTANCE;
   }
}
