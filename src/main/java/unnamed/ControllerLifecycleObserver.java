/*
 * Disposes the wrapped controller when its remembered entry leaves or is abandoned; onEnter does
 * nothing, so the controller is neither created nor started here.
 */
package unnamed;

public final class ControllerLifecycleObserver implements RememberCallbacks {
   public final Controller controller;

   public ControllerLifecycleObserver(Controller controller) {
      this.controller = controller;
   }

   @Override
   public final void onEnter() {
   }

   @Override
   public final void onLeave() {
      this.controller.dispose();
   }

   @Override
   public final void onAbandon() {
      this.controller.dispose();
   }
}
