/*
 * Suspend-style callback taking a value and its continuation, returning Object.
 */
package unnamed;

public interface SuspendAction {
    Object apply(Object value, SuspendContinuation continuation);
}
