/*
 * Abstract base joining a runnable task, a view callback and view attach-state listening,
 * constructed with 0.
 */
package unnamed;

import android.view.View;

public abstract class AttachAwareTask extends LifecycleBase implements Runnable, ViewCallback, View.OnAttachStateChangeListener {
    protected AttachAwareTask() {
        super(0);
    }
}
