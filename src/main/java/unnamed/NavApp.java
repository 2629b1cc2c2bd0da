/*
 * Lists the navigation targets, each with a display label, a package and a format string for a
 * destination link. buildIntent fills the link with the coordinates and aims a view intent at that
 * one package, so the link opens in the chosen app and not in a chooser.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * The navigation apps a destination can be handed to, in the order the first installed one is
 * picked. Stored by name() under "nav_app". Package names and link forms are not in the tree:
 * see the README's settings.
 */
public enum NavApp {
    /**
     * Each link is a String.format pattern in which %1$ is latitude and %2$ longitude, both with
     * six decimals; the second entry writes longitude first.
     */
    GOOGLE_MAPS("Google Maps", "com.google.android.apps.maps", "google.navigation:q=%1$.6f,%2$.6f"),
    SYGIC("Sygic", "com.sygic.aura", "com.sygic.aura://coordinate|%2$.6f|%1$.6f|drive"),
    WAZE("Waze", "com.waze", "https://waze.com/ul?ll=%1$.6f,%2$.6f&navigate=yes"),
    COMMUTE_NAV("Commute Nav", "com.example.commutenav", "google.navigation:q=%1$.6f,%2$.6f");

    public static final EnumEntries<NavApp> ENTRIES = new EnumEntries<>(values());
    /** The companion nav app's phone entry, which takes google.navigation: links. */
    public static final ComponentName COMMUTE_NAV_COMPONENT =
            new ComponentName("com.example.commutenav", "com.example.commutenav.NavigationActivity");

    public final String label;
    public final String packageName;
    /** The link, with latitude as argument 1 and longitude as argument 2. */
    public final String link;

    NavApp(String label, String packageName, String link) {
        this.label = label;
        this.packageName = packageName;
        this.link = link;
    }

    /** A view intent towards the coordinates, limited to this app's package. */
    public Intent buildIntent(double latitude, double longitude) {
        // Locale.US keeps a decimal point, so 52.3702 and 4.8952 give q=52.370200,4.895200 even
        // where the locale would write commas. If the package is not installed, starting the
        // intent throws ActivityNotFoundException. FLAG_ACTIVITY_NEW_TASK lets the intent start
        // from a non-activity context.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, link, latitude, longitude)))
                .setPackage(packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
