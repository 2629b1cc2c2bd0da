/*
 * Holds an int counter in a MutableState. Both accessors are synchronized, so concurrent bumps do
 * not lose increments.
 */
package unnamed;

/**
 * The prefs version: AppPrefs.getPrefs reads it on every read and PrefsChangeListener bumps it on
 * every change, so a reader can tell that a setting changed since it last looked. It is a state, so
 * a screen that read a setting is composed again when one changes.
 */
public final class Lock {
    private final MutableState version;

    public Lock(int version) {
        this.version = new MutableState(version);
    }

    public synchronized int touch() {
        return (Integer) version.getValue();
    }

    public synchronized void bump() {
        // Starting from 3, a bump sets 4, and each bump is a state write that makes readers of the
        // counter compose again.
        version.setValue((Integer) version.getValue() + 1);
    }
}
