// Stands in for Compose runtime's updateChangedFlags under this name; the composer stand-in never skips.
package unnamed;

public final class ColumnHelper {

    public static int changedFlags(int flags) {
        // Flags come back unchanged here, while Compose's updateChangedFlags can rewrite some of
        // the per-parameter bits.
        return flags;
    }
}
