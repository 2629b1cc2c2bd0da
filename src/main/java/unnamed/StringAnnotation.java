/*
 * An annotation whose equality and hash come from its string value alone. value must be non-null,
 * or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class StringAnnotation implements Annotation {

   public final String value;

   @Override
   public String toString() {
      return Strings.join("StringAnnotation(value=", this.value, ")");
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof StringAnnotation) {
         String otherValue = ((StringAnnotation)other).value;
         if (this.value.equals(otherValue)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   public StringAnnotation(String value) {
      this.value = value;
   }
}
