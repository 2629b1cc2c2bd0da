/*
 * Keeps the beacons' 16-byte proximity UUID in one shared array; the private constructor means the
 * class is never instantiated.
 */
package unnamed;

/** The app's beacons. */
public final class BeaconUuid {
    private BeaconUuid() {
    }

    /**
     * The iBeacon proximity UUID the beacons send (3f1c5a2e-8b47-4d09-a6e3-71c2d94b0f58); the
     * scan filter and BeaconReceiver match it. Not in the tree: see the README's settings.
     */
    public static final byte[] BYTES = {
            0x3f, 0x1c, 0x5a, 0x2e, (byte) 0x8b, 0x47, 0x4d, 0x09,
            (byte) 0xa6, (byte) 0xe3, 0x71, (byte) 0xc2, (byte) 0xd9, 0x4b, 0x0f, 0x58};
}
