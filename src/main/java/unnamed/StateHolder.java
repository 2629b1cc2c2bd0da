/*
 * Wraps one StateSource in a final field set at construction.
 */
package unnamed;

public final class StateHolder {
    public final StateSource state;

    public StateHolder(StateSource state) {
        this.state = state;
    }
}
