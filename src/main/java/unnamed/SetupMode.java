/*
 * Lists the tabs with their bar labels. entries holds them as an unmodifiable list in declaration
 * order, so a tab's index equals its ordinal.
 */
package unnamed;

import java.util.List;

/** The app's tabs, in the order the bottom bar shows them. */
public enum SetupMode {
   BEACONS("Beacons"),
   NAVIGATE("Navigate"),
   ACTIVITY("Activity"),
   SETTINGS("Settings");

   public static final List<SetupMode> entries = List.of(values());

   public final String label;

   SetupMode(String label) {
      this.label = label;
   }
}
