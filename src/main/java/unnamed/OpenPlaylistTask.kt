/*
 * A suspend block that, once launched in a coroutine scope, hands its stored context to
 * CommuteController.startPlaylist and returns whatever that call returns.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The settings' "Open Spotify playlist" (kind 2): starts the playlist as the car start does. */
class OpenPlaylistTask(private val context: Context, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CommuteController.startPlaylist(context)
}
