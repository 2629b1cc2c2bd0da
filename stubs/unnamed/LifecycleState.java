// Stands in for androidx.lifecycle's Lifecycle.State under this name.
package unnamed;

public enum LifecycleState {
   DESTROYED,
   INITIALIZED,
   CREATED,
   STARTED,
   RESUMED
}
