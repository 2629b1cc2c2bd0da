/*
 * Gathers a rule row and padding helpers. radioActionRow lays out a radio's label and a segment
 * control in a 2 to 3 width split inside a restart group, then registers a block so the row can be
 * recomposed on its own. The padding helpers all end in Modifier.padding, with the sides in start,
 * top, end, bottom order.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/** The radio rule row, and the library's padding and composable-lambda helpers kept here by R8. */
public final class c61 {

   /** A radio's name and its action for one situation (the segmented On, Off, Leave); choosing one hands it to onChange. */
   public static void radioActionRow(RadioStation radio, RadioAction action, gg0 onChange, Composer composer, int changed) {
      composer.startRestartGroup(-1651324529);
      // This horizontal row holds the label and a nested container; the two closes below end the
      // nested container and then this row.
      LinearLayout row = composer.open(1, LinearLayout.HORIZONTAL);
      row.setGravity(android.view.Gravity.CENTER_VERTICAL);
      TextView label = composer.text(radio.label);
      // Width 0 with weight 2, against the container's weight 3, gives the label two fifths of the
      // row; for example, 120 of 300 pixels.
      label.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 2f));
      composer.open(2, LinearLayout.HORIZONTAL).setLayoutParams(new LinearLayout.LayoutParams(0, -2, 3f));
      // The segment control is built by ComposeSlotLambda kind 13 from the current action and
      // onChange.
      new ComposeSlotLambda(action, onChange, (byte) 13).c(Composer.SCOPE, composer, 0);
      composer.close();
      composer.close();
      // When a scope comes back, it gets CarSettingsContent kind 14 with the same three arguments,
      // so a recomposition can redraw just this row.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) scope.block = new CarSettingsContent(radio, action, onChange, (byte) 14);
   }

   public static zs S(int key, Object block, Composer composer) {
      return new zs(key, true, block);
   }

   /** Padding: horizontal, vertical. */
   public static w71 K(w71 modifier, float horizontal, float vertical, int defaults) {
      // The same values go to opposite sides; for example, 16 and 8 give 16 left and right and 8
      // top and bottom.
      return ((Modifier) modifier).padding(horizontal, vertical, horizontal, vertical);
   }

   public static w71 M(w71 modifier, float start, float top, float end, float bottom, int defaults) {
      // Drops defaults and forwards the four sides to L.
      return L(modifier, start, top, end, bottom);
   }

   public static w71 L(w71 modifier, float start, float top, float end, float bottom) {
      return ((Modifier) modifier).padding(start, top, end, bottom);
   }

   public static w71 I(w71 modifier, float all) {
      // Uses one value for every side; for example, I(m, 4) pads all four sides by 4.
      return L(modifier, all, all, all, all);
   }

   /** Padding: horizontal, vertical. */
   public static w71 J(w71 modifier, float horizontal, float vertical) {
      return ((Modifier) modifier).padding(horizontal, vertical, horizontal, vertical);
   }
}
