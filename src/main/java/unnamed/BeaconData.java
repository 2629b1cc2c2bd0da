/*
 * Holds the major and minor read from one iBeacon frame; both are fixed once constructed.
 */
package unnamed;

/** An iBeacon frame's major and minor. */
public final class BeaconData {
    public final int major;
    public final int minor;

    public BeaconData(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }
}
