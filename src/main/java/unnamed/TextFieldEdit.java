/*
 * Stores each new text in state as it arrives, whatever the kind.
 */
package unnamed;

import kotlin.Unit;

/** A text field's edit (kinds 1 link, 2 name): the text goes into the state. */
public final class TextFieldEdit implements gg0 {
   public final MutableState2 state;
   public final byte kind;

   public TextFieldEdit(MutableState2 state, byte kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public Object h(Object text) {
      state.setValue(text);
      return Unit.INSTANCE;
   }
}
