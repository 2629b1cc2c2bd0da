// Stands in for kotlinx.coroutines' launch under its R8 name; hands on to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.Pair;

public final class qh1 {

   /** launch(scope, context, block); bit 1 of defaults leaves context at its default. */
   public static Job y(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
      return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
   }

   /** Modifier.width(IntrinsicSize): the modifier as it is. */
   public static w71 N(w71 modifier, cs0 size) {
      // Compose instead adds an intrinsic-width constraint.
      return modifier;
   }

   /** An empty modifier. */
   public static w71 v() {
      return new Modifier();
   }

   /** Pairs a state's value with a list (Kotlin's to). */
   public Pair m(Object value, java.util.List items) {
      return new Pair(value, items);
   }

   /** Compose foundation's clickable modifier, kept here by R8. */
   public static w71 o(w71 modifier, boolean enabled, Object indication, vf0 onClick, int defaults) {
      // Enabled and indication are ignored here; Compose's clickable ignores clicks when disabled.
      return ((Modifier) modifier).clickable(onClick);
   }
}
