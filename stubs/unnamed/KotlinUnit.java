// Stands in for kotlin.Unit under the name the Java returns from its callbacks.
package unnamed;

public final class KotlinUnit {
   public static final KotlinUnit INSTANCE = new KotlinUnit();

   private KotlinUnit() {
   }
}
