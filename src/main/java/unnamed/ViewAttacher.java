/*
 * Declares one abstract operation, attach, which takes the parent ViewGroup.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewAttacher {
   public abstract void attach(final ViewGroup parent);
}
