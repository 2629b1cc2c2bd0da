// Test stand-in for Play services' geofencing service (none runs here): a Robolectric shadow of its client that keeps the
// areas registered and the PendingIntent their transitions go to, and answers success.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(className = "com.google.android.gms.internal.location.zzct")
public class GeofencingAnswers {
    /**
     * Areas from every add pile up here until a remove or a reset clears them.
     */
    public static final List<Geofence> areas = new ArrayList<>();
    /**
     * The PendingIntent from the latest add; null until an add happens.
     */
    public static PendingIntent transitions;

    @Resetter
    public static void reset() {
        areas.clear();
        transitions = null;
    }

    /**
     * Empty, so creating the client runs none of its real setup.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        // Adds accumulate: a second add appends its areas and replaces only the stored
        // PendingIntent.
        areas.addAll(request.getGeofences());
        transitions = intent;
        // Answers with an already completed, successful task.
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeGeofences(PendingIntent intent) {
        // Clears every area whatever PendingIntent is passed, and leaves transitions as it was.
        areas.clear();
        return Tasks.forResult(null);
    }
}
