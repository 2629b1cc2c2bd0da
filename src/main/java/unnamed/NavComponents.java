/*
 * Holds fixed component names so an intent can target the companion app's activities by class; the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

import android.content.ComponentName;

/** The companion nav app's entries (its phone entry is NavApp.COMMUTE_NAV_COMPONENT); see the README's settings. */
public final class NavComponents {
    private NavComponents() {
    }

    /** Takes google.navigation: links and shows the route on the car's screen through Android Auto. */
    public static final ComponentName ANDROID_AUTO =
            new ComponentName("com.example.commutenav", "com.example.commutenav.CarNavigationActivity");
}
