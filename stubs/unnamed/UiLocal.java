// Stands in for the Compose runtime's CompositionLocal under a second name.
package unnamed;

public interface UiLocal {
}
