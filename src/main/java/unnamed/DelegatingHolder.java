/*
 * Holds one MutableState2 reference, set at construction and final.
 */
package unnamed;

public final class DelegatingHolder {

   public final MutableState2 delegate;

   public DelegatingHolder(MutableState2 delegate) {
      this.delegate = delegate;
   }
}
