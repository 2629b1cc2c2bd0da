/*
 * Marker interface extending Sized without adding members.
 */
package unnamed;

public interface Dimensions extends Sized {
}
