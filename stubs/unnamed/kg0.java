// Stands in for Kotlin's Function2 under its R8 name: its one method is e().
package unnamed;

public interface kg0 extends FunctionTwo {
   Object e(Object first, Object second);

   default Object invoke(Object first, Object second) {
      return e(first, second);
   }
}
