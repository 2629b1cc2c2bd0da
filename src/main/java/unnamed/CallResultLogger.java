/*
 * Attaches two log callbacks, tagged "Spotify", to a Spotify call result. A success logs what + ":
 * OK" at info level, and a failure logs the error's message as a warning.
 */
package unnamed;

import android.util.Log;
import com.spotify.protocol.client.CallResult;

/** Logs how a Spotify App Remote call ended ("shuffle", "play"); nothing waits for it. */
public final class CallResultLogger {
    private CallResultLogger() {
    }

    public static void log(CallResult<?> result, String what) {
        result.setResultCallback(value -> Log.i("Spotify", what + ": OK"));
        result.setErrorCallback(error -> Log.w("Spotify", what + " failed: " + error.getMessage()));
    }
}
