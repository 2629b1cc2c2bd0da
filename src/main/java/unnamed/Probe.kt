/*
 * Tests the Spotify connection inside a coroutine. connectSpotify runs inside runCatching, so a
 * thrown exception becomes a failure message in status instead of ending the coroutine. On
 * success, spotify_authorized is saved as true.
 */
package unnamed

import android.content.Context
import com.spotify.android.appremote.api.ConnectionParams
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Spotify connection dialog's test after sign-in (kind 21): connects to Spotify with the saved client id; on
 * success spotify_authorized is set. The status says how it went, and pending ends either way.
 */
class Probe(
    private val context: Context,
    private val status: MutableState2<Any?>,
    private val pending: MutableState2<Any?>,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val clientId = AppPrefs.INSTANCE.getSpotifyClientId(context) ?: ""
        val result = runCatching { connectSpotify(context.applicationContext, ConnectionParams.Builder(clientId).build()) }
        result.onSuccess {
            // apply updates the in-memory prefs at once and writes to disk later, so the status
            // message below follows without waiting for the disk.
            AppPrefs.getPrefs(context).edit().putBoolean("spotify_authorized", true).apply()
            status.setValue("Connected: Spotify answered")
        }.onFailure { status.setValue("Spotify did not answer: ${it.message}") }
        // pending is cleared after both branches, so the waiting state ends whether or not Spotify
        // answered.
        pending.setValue(false)
    }
}
