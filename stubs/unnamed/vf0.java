// Stands in for Kotlin's Function0 (R8 name): its one method is a().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface vf0 extends Function0<Object> {
   Object a();

   default Object invoke() {
      return a();
   }
}
