/*
 * Suspends the caller until the Spotify App Remote connection attempt completes; ConnectCallback
 * holds the continuation that resumes it.
 */
package unnamed

import android.content.Context
import com.spotify.android.appremote.api.ConnectionParams
import com.spotify.android.appremote.api.SpotifyAppRemote
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun connectSpotify(
    appContext: Context,
    connectionParams: ConnectionParams,
): SpotifyAppRemote = suspendCancellableCoroutine { continuation ->
    SpotifyAppRemote.connect(appContext, connectionParams, ConnectCallback(continuation))
}
