/*
 * Binds a BindingHolder, and supplies one through getViewHolder.
 */
package unnamed;

public interface ViewHolderBinder {
   void bind(final BindingHolder holder);

   BindingHolder getViewHolder();
}
