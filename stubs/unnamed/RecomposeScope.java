// Stands in for the Compose runtime's RecomposeScope: block runs the group again.
package unnamed;

public final class RecomposeScope {
    public Object block;
}
