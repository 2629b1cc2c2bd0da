/*
 * Wraps PackageManager.getPackageInfo so callers pass a single long flags value. From API 33 the
 * value is wrapped in PackageInfoFlags; before that it is narrowed to int, which keeps only the
 * lowest 32 bits.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** PackageManager.getPackageInfo in the form each API level takes. */
public final class PackageCompat {
    private PackageCompat() {
    }

    public static long defaultFlags() {
        return 0L;
    }

    /** Throws NameNotFoundException when the package is not installed. */
    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, long flags)
            throws PackageManager.NameNotFoundException {
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
        }
        return packageManager.getPackageInfo(packageName, (int) flags);
    }
}
