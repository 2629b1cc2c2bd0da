/*
 * Covers the appearance settings: it draws the theme radio buttons and the dynamic-colour row, and
 * works out the ThemeState the app is themed with. current() derives darkness and an optional
 * primary colour from AppPrefs and the phone's night mode. isDark() reads that state back through
 * the ThemeKeys.LOCAL composition local rather than asking the system.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.RadioButton;
import java.util.List;

/** The theme choice and the dynamic colour switch, and whether the app shows dark. */
public final class DynamicColorSwitch {
   /**
    * Indexed by ThemeMode ordinal, so its order must match ThemeMode's declaration order.
    */
   static final List<String> LABELS = List.of("System", "Light", "Dark");

   /** The theme's choices (System, Light, Dark) and, from Android 12 on, colours from the wallpaper. */
   public static void Switch(ThemeMode theme, boolean dynamicColor, Composer composer, int changed) {
      Context context = (Context) composer.consume(CompositionLocals.localContext);
      composer.startReplaceableGroup(-1788453716);
      composer.flow(1, 8f).setPadding(composer.px(56), 0, composer.px(16), composer.px(8));
      PreferenceFunction onSelect = new PreferenceFunction(context, (byte) 4);
      for (ThemeMode mode : ThemeMode.entries) {
         // Only a button turning on selects its mode through PreferenceFunction kind 4; a button
         // turning off returns null and stores nothing.
         composer.check(2, RadioButton::new, LABELS.get(mode.ordinal()), mode == theme, (FunctionOne) on -> (Boolean) on ? onSelect.invoke(mode) : null);
      }
      composer.close();
      // Wallpaper colours need API 31, so older phones never see this row.
      if (Build.VERSION.SDK_INT >= 31) {
         ComposeSpacing.spacer(0, composer);
         SettingsRows.row("Dynamic colour", "Colours from the wallpaper", null, new SettingsActionRunner(context, (byte) 5),
               new SettingSwitch(context, (byte) 5), composer, 0, 0);
      }
      composer.endReplaceableGroup(false);
   }

   /** isSystemInDarkTheme, as the theme the app shows says. */
   public static boolean isDark(Composer composer) {
      return ((ThemeState) composer.consume(ThemeKeys.LOCAL)).dark;
   }

   /** The theme the settings ask for: dark by choice or, for System, as the phone is; primary from the wallpaper if chosen. */
   public static ThemeState current(Context context) {
      ThemeMode mode = AppPrefs.INSTANCE.getTheme(context);
      boolean night = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      // For example, SYSTEM with the phone in night mode is dark, LIGHT is never dark, and DARK
      // always is.
      boolean dark = mode == ThemeMode.DARK || mode == ThemeMode.SYSTEM && night;
      boolean dynamic = Build.VERSION.SDK_INT >= 31 && AppPrefs.getPrefs(context).getBoolean("dynamic_color", false);
      // The system accent colours exist from API 31, which the dynamic check already requires.
      // Dark uses the 200 tone and light the 600 tone, and without dynamic colour the primary is
      // null.
      return ThemeState.of(dark, dynamic ? context.getColor(dark ? android.R.color.system_accent1_200 : android.R.color.system_accent1_600) : null);
   }
}
