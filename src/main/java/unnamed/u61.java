/*
 * Gathers small composable helpers: two field labels, and thin forwarders to ComposeSpacing for a
 * spacer, a flow row, a coroutine scope, a section card and a register call. The only one with
 * logic of its own is o, which keeps a coroutine scope in the composer's remembered slot and
 * launches effect in it only when key has changed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/** The playlist fields' labels, the divider, and the library's flow row, scope and effect kept here by R8. */
public final class u61 {
   /** Labels of the playlist dialog's fields: the link, the name. */
   public static final Function2 o = (c, changed) -> ((Composer) c).text("Spotify link");
   /**
    * Each label ignores changed and composes a single text.
    */
   public static final Function2 p = (c, changed) -> ((Composer) c).text("Name");

   public static void j(int changed, Composer composer) {
      ComposeSpacing.spacer(changed, composer);
   }

   /** FlowRow. */
   public static void m(w71 modifier, se horizontal, Object vertical, Object overflow, int maxItems, int maxLines, Object content,
         Composer composer, int changed, int defaults) {
      // A null modifier becomes ModifierCompanion.INSTANCE, so callers may pass null.
      ComposeSpacing.flowRow(modifier == null ? ModifierCompanion.INSTANCE : (Modifier) modifier, horizontal, vertical, overflow,
            maxItems, maxLines, content, composer, changed, defaults);
   }

   /** rememberCoroutineScope. */
   public static CoroutineScope G(Composer composer) {
      return ComposeSpacing.rememberCoroutineScope(composer);
   }

   /** LaunchedEffect(key): effect (a suspend block) starts when key changes, in a scope that leaves with the group. */
   public static void o(kg0 effect, Composer composer, Object key) {
      // The remembered slot keeps the scope across compositions. EMPTY marks a slot with nothing
      // stored yet, so the scope is created and stored only once.
      Object scope = composer.rememberedValue();
      if (scope == Composer.EMPTY) {
         scope = G(composer);
         composer.updateRememberedValue(scope);
      }
      // A key that has not changed launches nothing, so recompositions with the same key do not
      // start effect again.
      if (composer.changed(key)) qh1.y((CoroutineScope) scope, null, effect, 3);
   }

   /** ProvideTextStyle: content as it is. */
   public static void g(w71 modifier, Object style, kg0 content, Composer composer, int changed) {
      content.e(composer, changed);
   }

   /** A section card holding content. */
   public static void w(Object content, Composer composer, int changed) {
      ComposeSpacing.sectionCard(content, composer, changed);
   }

   /** DisposableEffect. */
   public static void h(Object key, gg0 effect, Composer composer) {
      ComposeSpacing.register(key, effect, composer);
   }
}
