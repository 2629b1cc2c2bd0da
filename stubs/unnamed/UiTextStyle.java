// Stands in for Compose UI's TextStyle: the size (sp) and weight the stand-in Text uses.
package unnamed;

public class UiTextStyle {
   public final float size;
   public final boolean bold;

   public UiTextStyle(float size, boolean bold) {
      this.size = size;
      this.bold = bold;
   }
}
