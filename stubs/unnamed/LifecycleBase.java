// Stands in for androidx.lifecycle's Lifecycle under this name (an R8 base class; the int is its kind).
package unnamed;

public abstract class LifecycleBase {
   protected LifecycleBase(int kind) {
   }

   /**
    * Does nothing here, where androidx's Lifecycle leaves addObserver abstract.
    */
   public void addObserver(Object observer) {
   }
}
