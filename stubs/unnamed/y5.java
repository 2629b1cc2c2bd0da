// Stands in for Compose library functions under their R8 names: the modifier materialize step, material3 Button,
// and the version comparison kept here by R8.
package unnamed;

public final class y5 {
   public static w71 Z(Composer composer, w71 modifier) {
      return modifier;
   }

   /** Button: content in a clickable container; enabled is a default (true) when its bit is set. */
   public static void k(vf0 onClick, w71 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
         Object content, Composer composer, int changed, int defaults) {
      ComposeUtils.button(onClick, modifier, enabled || (defaults & 4) != 0, shape, colors, border, content, composer, changed, 0);
   }

   public static boolean a0(String version, String current) {
      return JsonConverter.isNewer(version, current);
   }
}
