// Stands in for Kotlin's map helpers (kotlin.collections.MapsKt, handed on) and Compose material3's RangeSlider under this holder's name.
package unnamed;

import android.widget.LinearLayout;
import java.util.Map;
import kotlin.Pair;

public class MapsKt {
    /** Builds a map from kotlin.Pair entries; a later key wins. */
    public static Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }


   public static Map mapOf(Pair[] pairs) {
      return kotlin.collections.MapsKt.mapOf(pairs);
   }

   /**
    * RangeSlider as two sliders (start, end) over steps + 2 positions of valueRange; the start never passes the
    * end. onValueChange gets each new range, onFinished runs when the user lets go.
    */
   public static void renderSlider(TimeRange value, FunctionOne onValueChange, Modifier modifier, boolean enabled,
         TimeRange valueRange, int steps, Supplier onFinished, Composer composer, int changed) {
      LinearLayout box = composer.open(-1034547063, LinearLayout.VERTICAL);
      modifier.applyTo(box);
      // With steps 0 each thumb has only the two ends, where material3's RangeSlider treats 0
      // steps as continuous.
      int max = steps + 1;
      float unit = (valueRange.last - valueRange.first) / max;
      int start = Math.round((value.first - valueRange.first) / unit);
      int end = Math.round((value.last - valueRange.first) / unit);
      composer.slider(start, max, p -> onValueChange.invoke(new TimeRange(valueRange.first + Math.min(p, end) * unit, value.last)),
            onFinished::get);
      composer.slider(end, max, p -> onValueChange.invoke(new TimeRange(value.first, valueRange.first + Math.max(p, start) * unit)),
            onFinished::get);
      composer.close();
   }
}
