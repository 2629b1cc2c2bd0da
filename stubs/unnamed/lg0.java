// Stands in for Kotlin's Function3 under its R8 name (method c): composable bodies taking a layout scope first.
package unnamed;

public interface lg0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   /** One of c and invoke is written by each implementor; the other hands on to it. */
   default Object c(Object scope, Object composer, Object changed) {
      return invoke(scope, composer, changed);
   }

   @Override
   default Object invoke(Object scope, Object composer, Object changed) {
      return c(scope, composer, changed);
   }
}
