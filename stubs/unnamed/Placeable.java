// Stands in for Compose UI's Placeable: a measured child.
package unnamed;

public class Placeable {
}
