package unnamed

import android.util.Log
import com.spotify.protocol.client.CallResult
import com.spotify.protocol.types.Empty

/** Logs how a Spotify call ended: "<what> OK" or its error. */
object CallResultLogger {
    @JvmStatic
    fun log(result: CallResult<Empty>, what: String) {
        result.setResultCallback { Log.i("spotify", "$what OK") }
        result.setErrorCallback { Log.w("spotify", "$what failed: ${it.message}") }
    }
}
