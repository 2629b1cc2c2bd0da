// Stands in for Kotlin's Function2 under its R8 name (method e); the composable bodies the settings blocks pass.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface kg0 extends Function2<Object, Object, Object> {
   /** One of e and invoke is written by each implementor; the other hands on to it. */
   default Object e(Object first, Object second) {
      return invoke(first, second);
   }

   @Override
   default Object invoke(Object first, Object second) {
      return e(first, second);
   }
}
