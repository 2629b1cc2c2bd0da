// Stands in for the Compose runtime's CompositionLocal.
package unnamed;

/**
 * An empty interface with no type parameter or value, unlike Compose's generic sealed
 * CompositionLocal class.
 */
public interface CompositionLocal {
}
