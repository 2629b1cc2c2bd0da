// Stands in for androidx.lifecycle's LifecycleRegistry under this name: the current state and its observers.
package unnamed;

import java.util.ArrayList;

public class LifecycleImpl extends LifecycleBase {
   public LifecycleState currentState = LifecycleState.INITIALIZED;
   public final ArrayList<Object> observers = new ArrayList<>();

   public LifecycleImpl() {
      super(0);
   }

   @Override
   public void addObserver(Object observer) {
      // Only stores the observer, where LifecycleRegistry also brings it up to the current state.
      observers.add(observer);
   }
}
