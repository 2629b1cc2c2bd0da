// Stands in for Kotlin's Function0 (R8 name): its one method is a().
package unnamed;

public interface vf0 extends FunctionZero {
   Object a();

   default Object invoke() {
      return a();
   }
}
