// Stands in for a Compose UI helper under this invented name: the modifier materialize step (nothing to resolve here).
package unnamed;

public final class JsonConverter {

   public static Modifier applyModifier(Composer composer, Modifier modifier) {
      return modifier;
   }
}
