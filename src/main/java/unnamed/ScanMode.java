/*
 * Three scan strengths, each pairing an Android ScanSettings mode constant with a label. Because
 * the choice is stored by ordinal, reordering or inserting constants would change what a stored
 * value means.
 */
package unnamed;

import android.bluetooth.le.ScanSettings;

/** How hard the beacon scan looks; stored by ordinal under "scan_mode". */
public enum ScanMode {
    LOW_POWER(ScanSettings.SCAN_MODE_LOW_POWER, "low power"),
    BALANCED(ScanSettings.SCAN_MODE_BALANCED, "balanced"),
    LOW_LATENCY(ScanSettings.SCAN_MODE_LOW_LATENCY, "low latency");

    public static final EnumEntries<ScanMode> entries = new EnumEntries<>(values());

    public final int mode;
    public final String label;

    ScanMode(int mode, String label) {
        this.mode = mode;
        this.label = label;
    }
}
