// Stands in for the Compose runtime's snapshot state (mutableStateOf), also as androidx.compose.runtime.MutableState:
// a read during a pass ties the state to that composer, and writing a different value recomposes it.
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public class MutableState implements androidx.compose.runtime.MutableState<Object>, MutableState2<Object>, MutableValue {
   private volatile Object value;
   private Composer reader;

   public MutableState(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      // Remembers only the last composer to read, where Compose invalidates every scope that read
      // the state.
      if (Composer.current != null) reader = Composer.current;
      return value;
   }

   @Override
   public void setValue(Object value) {
      if (Objects.equals(this.value, value)) return;
      this.value = value;
      if (reader != null) reader.invalidate();
   }

   @Override
   public Object component1() {
      return getValue();
   }

   @Override
   public Function1<Object, kotlin.Unit> component2() {
      return v -> {
         setValue(v);
         return kotlin.Unit.INSTANCE;
      };
   }
}
