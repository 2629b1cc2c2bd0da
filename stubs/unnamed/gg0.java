// Stands in for Kotlin's Function1 under its R8 name: its one method is h().
package unnamed;

public interface gg0 extends FunctionOne {
   Object h(Object value);

   default Object invoke(Object value) {
      return h(value);
   }
}
