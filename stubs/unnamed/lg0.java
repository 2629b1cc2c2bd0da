// Stands in for Kotlin's Function3 under its R8 name: its one method is c().
package unnamed;

public interface lg0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   Object c(Object first, Object second, Object third);

   default Object invoke(Object first, Object second, Object third) {
      return c(first, second, third);
   }
}
