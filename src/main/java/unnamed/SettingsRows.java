/*
 * Forwards every argument unchanged to ComposeButton.settingRow, so both names draw the same row.
 */
package unnamed;

/** The settings row under the name the settings blocks call it (see ComposeButton.settingRow). */
public final class SettingsRows {

   public static void row(String title, String subtitle, Integer icon, vf0 onClick, Object trailing, Composer composer, int changed,
         int defaults) {
      ComposeButton.settingRow(title, subtitle, icon, onClick, trailing, composer, changed, defaults);
   }
}
