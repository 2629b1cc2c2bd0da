/*
 * Sends one broadcast per change, addressed to the peer's package so only that package receives
 * it, with the reason put in the reason extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/** Tells the place-sync peer (the companion nav app) that the places changed here. */
public final class TrafficNotifier {
    /** The broadcast the peer listens for; it then fetches the places (export). */
    public static final String ACTION_PLACES_CHANGED = "nl.jalleto.commute.PLACES_CHANGED";

    /**
     * The class cannot be instantiated; send is used statically.
     */
    private TrafficNotifier() {
    }

    public static void send(Context context, String reason) {
        context.sendBroadcast(new Intent(ACTION_PLACES_CHANGED)
                .setPackage(NavApp.COMMUTE_NAV.packageName)
                .putExtra("reason", reason));
    }
}
