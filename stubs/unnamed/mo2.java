// Stands in for Compose UI's TextStyle under its R8 name.
package unnamed;

public final class mo2 extends UiTextStyle {
   public mo2(float size, boolean bold) {
      super(size, bold);
   }
}
