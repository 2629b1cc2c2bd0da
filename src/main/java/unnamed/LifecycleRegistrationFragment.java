/*
 * Registers the fragment in the owner's registry on start and unregisters it on stop. owner must
 * be set before onStart, or a NullPointerException results.
 */
package unnamed;

public final class LifecycleRegistrationFragment extends BaseFragment implements RegistrationListener {

   public ViewModelHolder owner;

   @Override
   public final void onStart() {
      this.owner.registry.register(this);
   }

   @Override
   public final void onStop() {
      this.owner.registry.unregister(this);
   }
}
