// Stands in for Kotlin's Function0 under the name whose one method is get().
package unnamed;

public interface Supplier extends vf0 {
   Object get();

   default Object a() {
      return get();
   }
}
