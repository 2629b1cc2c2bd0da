// Stands in for Compose foundation's size modifiers under their R8 names.
package unnamed;

public final class b92 {
   /** fillMaxWidth() */
   public static final la0 a = new la0();

   /** height(dp) */
   public static w71 c(w71 modifier, float height) {
      return ((Modifier) modifier).size(Float.NaN, height);
   }

   /** size(dp) */
   public static w71 f(w71 modifier, float size) {
      return ((Modifier) modifier).size(size, size);
   }

   /** width(dp) */
   public static w71 j(w71 modifier, float width) {
      return ((Modifier) modifier).size(width, Float.NaN);
   }
}
