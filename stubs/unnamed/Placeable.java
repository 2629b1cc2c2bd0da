// Stands in for Compose UI's Placeable: a measured child.
package unnamed;

public class Placeable {
    public int width;
    public int height;
}
