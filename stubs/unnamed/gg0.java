// Stands in for Kotlin's Function1 under its R8 name (method h): value-change callbacks of the settings blocks.
package unnamed;

public interface gg0 extends kotlin.jvm.functions.Function1<Object, Object> {
   /** One of h and invoke is written by each implementor; the other hands on to it. */
   default Object h(Object value) {
      return invoke(value);
   }

   @Override
   default Object invoke(Object value) {
      return h(value);
   }
}
