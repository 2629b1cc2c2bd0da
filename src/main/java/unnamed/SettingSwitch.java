/*
 * Renders one settings switch whose setting is chosen by kind. isOn reads the current boolean for
 * that kind, and writer maps the same kind to the PreferenceFunction kind that saves it, so a flip
 * writes back to the setting that was shown. The two switch statements have to stay in step:
 * adding a setting means adding a matching case to both.
 */
package unnamed;

import android.content.Context;
import android.widget.Switch;
import kotlin.Unit;

/**
 * A settings row's switch, kind as SettingsActionRunner's: it shows the setting that kind toggles, and a flip
 * stores the new value through PreferenceFunction.
 */
public final class SettingSwitch implements kg0 {
   public final Context context;
   public final byte kind;

   public SettingSwitch(Context context, byte kind) {
      this.context = context;
      this.kind = kind;
   }

   /**
    * Each composition calls isOn again, so the switch shows the stored value rather than a
    * remembered one.
    */
   @Override
   public Object e(Object composer, Object changed) {
      ((Composer) composer).check(1, Switch::new, null, isOn(), new PreferenceFunction(context, writer()));
      return Unit.INSTANCE;
   }

   /**
    * Kinds 3, 5, 8, 11 and 12 read a named boolean through PrefsHelper with the default given
    * here. The other listed kinds go through AppPrefs helpers.
    */
   private boolean isOn() {
      switch (kind) {
         case 3:
            return PrefsHelper.getBooleanPref(context, AppPrefs.INSTANCE, context, "spotify", false);
         case 4:
            return AppPrefs.INSTANCE.isSpotifyPaused(context);
         case 5:
            return PrefsHelper.getBooleanPref(context, AppPrefs.INSTANCE, context, "dynamic_color", false);
         case 6:
            return AppPrefs.isApplyRules(context);
         case 7:
            return AppPrefs.isCarVolume(context);
         case 8:
            return PrefsHelper.getBooleanPref(context, AppPrefs.INSTANCE, context, "flitsmeister", true);
         case 10:
            return AppPrefs.isCarCall(context);
         case 11:
            return PrefsHelper.getBooleanPref(context, AppPrefs.INSTANCE, context, "car_restore", true);
         case 12:
            return PrefsHelper.getBooleanPref(context, AppPrefs.INSTANCE, context, "car_notify", true);
         case 16:
            return AppPrefs.INSTANCE.isAutoNav(context);
         default:
            // Every kind without a case, for example 9 or 13, falls through to the ask_stops
            // setting, which defaults to true.
            return AppPrefs.getPrefs(context).getBoolean("ask_stops", true);
      }
   }

   /** PreferenceFunction's kind that stores the same setting. */
   private byte writer() {
      // Pairs with isOn case by case; for example, kind 3 reads spotify and returns writer kind
      // 10. The default 22 belongs to the ask_stops fallback.
      switch (kind) {
         case 3:
            return 10;
         case 4:
            return 9;
         case 5:
            return 15;
         case 6:
            return 11;
         case 7:
            return 13;
         case 8:
            return 16;
         case 10:
            return 17;
         case 11:
            return 12;
         case 12:
            return 14;
         case 16:
            return 21;
         default:
            return 22;
      }
   }
}
