/*
 * Returns whatever onSelect yields for initial, so closing re-selects the store the dialog was
 * opened with.
 */
package unnamed;

/** Closing the Supermarket dialog (kind 1): keeps the store it was opened with. */
public final class StoreSectionLambda implements Supplier {
   public final FunctionOne onSelect;
   public final String initial;
   public final byte kind;

   public StoreSectionLambda(FunctionOne onSelect, String initial, byte kind) {
      this.onSelect = onSelect;
      this.initial = initial;
      this.kind = kind;
   }

   @Override
   public Object get() {
      return onSelect.invoke(initial);
   }
}
