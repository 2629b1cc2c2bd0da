/*
 * Collects static helpers: writing the radio plan to preferences, Kotlin rounding, padding
 * shortcuts and a positive-size check. Only saveRadioPlan touches app state; the rest work on
 * their arguments alone, handing off to Kotlin's math functions or Modifier.padding.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MathUtil {
    private MathUtil() {
    }

    /**
     * Saves the plan under "radio_plan" in the form AppPrefs.getRadioPlan reads: entries split by
     * ';', each "ROUTE.RADIO=CHANNEL" or "keep.AREA=RADIO,RADIO".
     */
    public static void saveRadioPlan(Context context, RadioPlan plan) {
        List<String> entries = new ArrayList<>();
        // Every route and radio pair is written, so the saved text always holds the whole plan:
        // with R routes and N radios that is R × N entries, followed by one keep entry per area.
        for (Route route : Route.entries) {
            for (RadioStation radio : RadioStation.entries) {
                entries.add(route.name() + '.' + radio.name() + '=' + plan.classify(route, radio).name());
            }
        }
        for (KeepGroup group : KeepGroup.entries) {
            List<String> kept = new ArrayList<>();
            for (RadioStation radio : RadioStation.entries) {
                if (plan.isCoveredBy(group, radio)) {
                    kept.add(radio.name());
                }
            }
            // An area with no kept radio writes nothing after '=', as in keep.HOME=.
            entries.add("keep." + group.name() + '=' + String.join(",", kept));
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        AppPrefs.getPrefs(context).edit().putString("radio_plan", String.join(";", entries)).apply();
    }

    /** Kotlin's roundToLong: the nearest Long, ties up; NaN fails. */
    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** Compose's Modifier.padding(horizontal, vertical), kept here by R8. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }

    /** Fails unless value is above zero (a library's size check; the int is its call-site kind). */
    public static void checkPositive(float value, int kind) {
        // Written as !(value > 0f) so that NaN fails too: 0, -1 and NaN all throw.
        if (!(value > 0f)) {
            throw new IllegalArgumentException("Size must be positive, was " + value);
        }
    }

    /** Kotlin's roundToInt: the nearest Int, ties up; NaN fails. */
    public static int roundToInt(float value) {
        // For example, 2.5 gives 3 and -2.5 gives -2, and values beyond the Int range clamp to its
        // limits.
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Compose's padding modifiers and rememberComposableLambda, kept here by R8.

    public static UiModifier padding(UiModifier modifier, float all) {
        // The same value goes to all four sides.
        return ((Modifier) modifier).padding(all, all, all, all);
    }

    public static UiModifier contentPadding(UiModifier modifier, ContentPadding padding) {
        // The four sides are passed in the start, top, end, bottom order that the other padding
        // helper also uses.
        return ((Modifier) modifier).padding(padding.start, padding.top, padding.end, padding.bottom);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }
}
