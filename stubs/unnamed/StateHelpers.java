// Stands in for the Compose runtime's state factory functions.
package unnamed;

public final class StateHelpers {
   /**
    * Takes no mutation policy, unlike Compose's, which defaults to structural equality.
    */
   public static MutableState mutableStateOf(Object value) {
      return new MutableState(value);
   }
}
