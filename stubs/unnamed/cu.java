// Stands in for Compose UI's ComposeUiNode companion under its R8 name (only null-checked).
package unnamed;

public final class cu {
   public static final cu b = new cu();
}
