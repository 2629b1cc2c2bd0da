// Stands in for the Compose runtime's ComposableLambda under its R8 name (ComposableBlock is one).
package unnamed;

public interface zs extends kg0, lg0 {
}
