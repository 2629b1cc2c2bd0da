package unnamed;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/** The app's settings row and section heading. */
public final class ComposeButton {

   /** A section heading above a card. */
   public static void heading(String text, Modifier modifier, Composer composer, int changed, int defaults) {
      TextView view = composer.text(text);
      view.setTextSize(14);
      view.setTextColor((int) (ThemeState.colors(composer).a >>> 32));
      view.setPadding(composer.px(28), composer.px(16), composer.px(28), 0);
   }

   /**
    * A settings row: icon, title, an optional subtitle below it, and an optional trailing slot (a switch, a
    * chevron). The whole row is clickable when onClick (a 0-argument function) is given.
    */
   public static void settingRow(String title, String subtitle, Integer icon, Object onClick, Object trailing, Composer composer,
         int changed, int defaults) {
      composer.startReplaceableGroup(1402795853);
      LinearLayout row = composer.clickable(1, onClick, true);
      row.setGravity(Gravity.CENTER_VERTICAL);
      row.setPadding(composer.px(16), composer.px(12), composer.px(16), composer.px(12));
      ImageView image = composer.leaf(2, ImageView::new);
      if (icon != null) image.setImageResource(icon);
      LinearLayout.LayoutParams size = new LinearLayout.LayoutParams(composer.px(24), composer.px(24));
      size.setMarginEnd(composer.px(16));
      image.setLayoutParams(size);
      LinearLayout texts = composer.open(3, LinearLayout.VERTICAL);
      texts.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
      TextView titleView = composer.text(title);
      titleView.setTextSize(16);
      // The subtitle has its own group so that the row keeps its views when it comes and goes.
      composer.startReplaceableGroup(subtitle == null ? 4 : 5);
      if (subtitle != null) {
         TextView subtitleView = composer.text(subtitle);
         subtitleView.setTextSize(13);
         subtitleView.setTextColor((int) (ThemeState.colors(composer).s >>> 32));
      }
      composer.endReplaceableGroup(false);
      composer.close();
      composer.call(trailing);
      composer.close();
      composer.endReplaceableGroup(false);
   }

   /** An icon: the drawable res, 24dp unless modifier sizes it, tinted when tint (a packed colour) is set. */
   public static void Icon(int res, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      ImageView image = composer.leaf(-1156532711, ImageView::new);
      image.setImageResource(res);
      image.setLayoutParams(new LinearLayout.LayoutParams(composer.px(24), composer.px(24)));
      if (modifier != null) modifier.applyTo(image);
      if (tint != 0L) image.setColorFilter((int) (tint >>> 32));
   }

   public static void icon(int res, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      Icon(res, modifier, tint, composer, changed, defaults);
   }

   /** The "Simulate events" templates, a heading per group and a button per event; a click hands the event to onPick. */
   public static void Content(Modifier modifier, FunctionOne onPick, Composer composer, int changed, int defaults) {
      composer.startReplaceableGroup(-1456911263);
      for (Object group : GeofenceTemplates.templates) {
         heading((String) ((Pair) group).getFirst(), null, composer, 0, 0);
         composer.flow(1, 8f).setPadding(composer.px(16), composer.px(8), composer.px(16), composer.px(8));
         for (Object template : (Iterable) ((Pair) group).getSecond()) {
            Pair entry = (Pair) template;
            ComposeUtils.button((Function0) () -> onPick.invoke(entry.getSecond()), null, true, null, null, null,
                  ComposeSpacing.label((String) entry.getFirst()), composer, 0, 0);
         }
         composer.close();
      }
      composer.endReplaceableGroup(false);
   }

   // ---- icons, status and beacon rows ----

   /** Composition local keys the beacon screens name (nothing is provided under them). */
   public static final a70 iconLocal = new a70(null);
   public static final CompositionLocal LOCAL_BUTTON_STYLE = new a70(null);

   public static void tintedIcon(int res, Object modifier, long tint, Composer composer, int changed, int defaults) {
      Icon(res, (Modifier) modifier, tint, composer, changed, defaults);
   }

   public static void render(int res, Object modifier, long tint, Composer composer, int changed, int defaults) {
      Icon(res, (Modifier) modifier, tint, composer, changed, defaults);
   }

   /** A radio's icon: checked while on. */
   public static int iconFor(RadioStation radio, Boolean on) {
      return on ? R.drawable.ic_check_on : R.drawable.ic_check_off;
   }

   /** A place's icon, in the theme's primary colour while active, greyed otherwise; size 0 is 40 dp. */
   public static void statusIcon(int res, boolean active, float size, Composer composer, int changed, int defaults) {
      ThemeColors colors = ((y51) composer.consume(b61.a)).a;
      tintedIcon(res, b92.f(t71.d, size > 0 ? size : 40f), active ? colors.a : colors.disabled, composer, 0, 0);
   }

   /** A status word in color. */
   public static void statusText(String text, long color, Object modifier, Composer composer, int changed) {
      ComposeTextField.text(text, (UiModifier) modifier, color, 0L, TextWeights.EMPHASIZED, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
   }

   /** A label and its value on one line. */
   public static void infoRow(String label, String value, Composer composer, int changed) {
      LinearLayout row = composer.open(-1730520137, LinearLayout.HORIZONTAL);
      row.setPadding(0, composer.px(2), 0, composer.px(2));
      composer.text(label).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
      composer.text(value);
      composer.close();
   }

   /** How long ago a time (ms since 1970) was: "12 s ago", "5 min ago", "3 h ago", "2 d ago". */
   public static String formatDuration(long time) {
      long s = Math.max(0, (System.currentTimeMillis() - time) / 1000);
      return s < 60 ? s + " s ago" : s < 3600 ? s / 60 + " min ago" : s < 86400 ? s / 3600 + " h ago" : s / 86400 + " d ago";
   }

   public static String formatLastSeen(long time) {
      return formatDuration(time);
   }
}
