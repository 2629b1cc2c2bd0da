// Stands in for the Compose runtime's node update helpers (Updater.set, the reconcile step) under their R8 names.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class f31 {
   public static void G(Function2 setter, Composer composer, Object value) {
      CommonHelpers.updateIfChanged(setter, composer, value);
   }

   public static void F(Composer composer) {
      CommonHelpers.emitUnit(composer);
   }
}
