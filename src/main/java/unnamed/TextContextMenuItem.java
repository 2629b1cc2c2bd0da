/*
 * A context-menu item made of a key, which goes to the superclass, a label, an icon resource int
 * and an action. toString quotes the label and leaves out the action.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuItem {

   public final String label;
   public final int leadingIcon;
   public final FunctionOne action;

   @Override
   public final String toString() {
      return "TextContextMenuItem(key=" + this.key + ", label=\"" + this.label + "\", leadingIcon=" + this.leadingIcon + ')';
   }

   public TextContextMenuItem(Object key, String label, int leadingIcon, FunctionOne action) {
      super(key);
      this.label = label;
      this.leadingIcon = leadingIcon;
      this.action = action;
   }
}
