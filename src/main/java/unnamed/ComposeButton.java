package unnamed;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's settings row and section heading. */
public final class ComposeButton {

   /** A section heading above a card. */
   public static void heading(String text, Modifier modifier, Composer composer, int changed, int defaults) {
      TextView view = composer.text(text);
      view.setTextSize(14);
      view.setTextColor(0xFF6750A4);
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
      titleView.setTextColor(0xFF1C1B1F);
      // The subtitle has its own group so that the row keeps its views when it comes and goes.
      composer.startReplaceableGroup(subtitle == null ? 4 : 5);
      if (subtitle != null) {
         TextView subtitleView = composer.text(subtitle);
         subtitleView.setTextSize(13);
         subtitleView.setTextColor(0xFF49454F);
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
}
