// Stands in for material3 and runtime functions under their R8 name: SegmentedButton, mutableStateOf and
// rememberUpdatedState.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public final class m11 {
   /** SegmentedButton: icon and label in a clickable segment, filled while selected. */
   public static void b(s82 scope, boolean selected, vf0 onClick, Object shape, w71 modifier, boolean enabled, Object colors,
         Object border, Object contentPadding, Object icon, Object label, Composer composer, int changed, int changed1, int defaults) {
      LinearLayout segment = composer.clickable(-1151412463, onClick, true);
      segment.setGravity(Gravity.CENTER);
      segment.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1f));
      new Modifier().background(selected ? 0xFFE8DEF8 : 0x00000000, false, 0).applyTo(segment);
      segment.setPadding(0, composer.px(8), 0, composer.px(8));
      composer.call(icon);
      composer.call(label);
      composer.close();
      segment.setSelected(selected);
   }

   public static qa1 m(Object value) {
      return new MutableState(value);
   }

   /** A remembered state holding the latest value. */
   public static qa1 o(Object value, Composer composer) {
      Object state = composer.rememberedValue();
      if (state == Composer.EMPTY) {
         state = new MutableState(value);
         composer.updateRememberedValue(state);
      }
      ((qa1) state).setValue(value);
      return (qa1) state;
   }
}
