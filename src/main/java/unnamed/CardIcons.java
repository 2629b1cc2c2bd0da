package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The trailing chevrons of the "More" cards (and kotlinx.coroutines' resumeCancellableWith, kept here by R8). */
public final class CardIcons {
   public static final Function2 permissionsIcon = CardIcons::chevron;
   public static final Function2 simulateIcon = CardIcons::chevron;
   public static final Function2 aboutIcon = CardIcons::chevron;

   /** Resumes the continuation with a Kotlin result, through its dispatcher. */
   public static void dispatchResume(Object continuation, Object result) {
      DispatchedContinuationKt.resumeCancellableWith((Continuation) continuation, result);
   }

   static Object chevron(Object composer, Object changed) {
      ((Composer) composer).text("\u203a").setTextSize(20);
      return Unit.INSTANCE;
   }

   /** A card's icon. */
   public static void Icon(int res, Composer composer) {
      ComposeButton.Icon(res, null, 0L, composer, 0, 0);
   }

   /** The settings' beacon-scan action (kept here by R8): arms the beacon scan now. */
   public static void startBeaconScan(Context context) {
      BeaconScanner.startScan(context, "settings");
   }

   /** A text on a card's background. */
   public static void labeledCard(String text, SetupState state, Composer composer, int changed) {
      LinearLayout card = composer.open(-1394318526, LinearLayout.HORIZONTAL);
      new Modifier().background(0xFFF3EDF7, false, 0).applyTo(card);
      card.setPadding(composer.px(12), composer.px(8), composer.px(12), composer.px(8));
      composer.text(text);
      composer.close();
   }
}
