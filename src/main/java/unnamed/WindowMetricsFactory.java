/*
 * Creates an ez2 from the current window bounds and density. The WindowManager comes from the
 * context itself when it is a UI context, and from the application context otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsFactory implements MetricsFactory {

    public static final WindowMetricsFactory INSTANCE = new WindowMetricsFactory();

    @Override
    public final ez2 createWindowMetrics(final Context context, final BeaconScanner scanner) {
        WindowManager systemService;
        if (context.isUiContext()) {
            systemService = context.getSystemService(WindowManager.class);
        } else {
            systemService = context.getApplicationContext().getSystemService(WindowManager.class);
        }

        // getCurrentWindowMetrics is called twice, once for the bounds and once for the density.
        return new ez2(Objects.requireNonNull(systemService.getCurrentWindowMetrics().getBounds()), systemService.getCurrentWindowMetrics().getDensity());
    }
}
