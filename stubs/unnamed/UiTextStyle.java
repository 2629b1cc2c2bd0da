// Stands in for Compose UI's TextStyle under a second name (mo2 is one).
package unnamed;

public interface UiTextStyle {
}
