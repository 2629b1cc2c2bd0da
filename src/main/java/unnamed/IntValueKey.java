/*
 * Integer key whose equality and hash depend only on its value.
 */
package unnamed;

public final class IntValueKey extends TextEditing {
   public final int value;

   public IntValueKey(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isKey = other instanceof IntValueKey;
      boolean result = false;
      if (isKey && ((IntValueKey)other).value == this.value) {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equal values give equal hashes. Value 2 hashes to 62, and large values wrap on overflow.
      return this.value * 31;
   }
}
