package unnamed;

/**
 * The prefs version: AppPrefs.getPrefs reads it on every read and PrefsChangeListener bumps it on
 * every change, so a reader can tell that a setting changed since it last looked.
 */
public final class Lock {
    private int version;

    public Lock(int version) {
        this.version = version;
    }

    public synchronized int touch() {
        return version;
    }

    public synchronized void bump() {
        version++;
    }
}
