/*
 * Draws a row titled Theme with no subtitle, icon, click action or trailing content.
 */
package unnamed;

/** The Appearance block's theme row; DynamicColorSwitch.Switch shows its choices below it. */
public final class ThemeWrapper {

   public static void Theme(Composer composer) {
      ComposeButton.settingRow("Theme", null, null, null, null, composer, 0, 0);
   }
}
