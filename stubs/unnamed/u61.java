// Stands in for Compose library functions under their R8 names: LaunchedEffect, the section card, rememberCoroutineScope
// and DisposableEffect.
package unnamed;

public final class u61 {
   /** LaunchedEffect(key): block runs in a remembered scope when key changes. */
   public static void o(kg0 block, Composer composer, Object key) {
      boolean changed = composer.changed(key);
      Object scope = composer.rememberedValue();
      if (changed || scope == Composer.EMPTY) {
         scope = new fy(ComposeSpacing.rememberCoroutineScope(composer));
         composer.updateRememberedValue(scope);
         qh1.y((fy) scope, null, block, 2);
      }
   }

   /** A section card holding content. */
   public static void w(Object content, Composer composer, int changed) {
      ComposeSpacing.rememberEntryPoint(content, composer, changed);
   }

   public static fy G(Composer composer) {
      return new fy(ComposeSpacing.rememberCoroutineScope(composer));
   }

   public static void h(Object key, gg0 effect, Composer composer) {
      ComposeSpacing.register(key, effect, composer);
   }
}
