// Stands in for an R8-merged library lambda class under this name; kind 9 is a back stack entry's DisposableEffect
// body (it hands the entry to the screen callbacks and returns what undoes it).
package unnamed;

public final class LayoutMode implements FunctionOne {
   public final Object first, second, third;
   public final byte kind;

   public LayoutMode(Object first, Object second, Object third, byte kind) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object scope) {
      ((ScreenCallbacks) first).onEntry((BackStackEntry) second);
      return new SimpleDisposer(kind);
   }
}
