/*
 * Turns the connector's listener callbacks into the resumption of a suspended coroutine: a
 * successful connection resumes it with the remote, and a failure resumes it by throwing the error
 * where it is suspended.
 */
package unnamed

import com.spotify.android.appremote.api.Connector
import com.spotify.android.appremote.api.SpotifyAppRemote
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes [connectSpotify] with the connected remote, or with the reason the connection failed. */
class ConnectCallback(private val continuation: CancellableContinuation<SpotifyAppRemote>) : Connector.ConnectionListener {
    override fun onConnected(remote: SpotifyAppRemote) {
        // The isActive check skips the resume once the continuation is cancelled or already
        // resumed; resuming it a second time would throw.
        if (continuation.isActive) continuation.resume(remote)
    }

    override fun onFailure(error: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(error)
    }
}
