/*
 * Checks connectSpotify and the playlist task against the Spotify App Remote in Robolectric. With
 * the app installed the remote connects, and the task shuffles, then plays, logging each outcome
 * under the Spotify tag. Without the app the connect fails.
 */
package unnamed

import android.content.pm.PackageInfo
import com.spotify.android.appremote.api.ConnectionParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SpotifyConnectTest {
    private val app = RuntimeEnvironment.getApplication()
    private val params = ConnectionParams.Builder("client-id").build()

    @Test
    fun connectedRemoteShufflesThenPlaysThePlaylistAndLogsBoth() {
        // Installing the package is what lets the connect succeed; the second test leaves it out.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.spotify.music" })
        val player = runBlocking { connectSpotify(app, params) }.playerApi
        AppTask(player, "37i9dQZF1DX", null, 9).invokeSuspend(Unit)
        // Shuffle is requested before play, and the playlist id is turned into a spotify:playlist
        // URI.
        assertEquals(listOf("setShuffle true", "play spotify:playlist:37i9dQZF1DX"), player.requests)
        assertEquals(listOf("shuffle: OK", "play: OK"), ShadowLog.getLogsForTag("Spotify").map { it.msg })
    }

    @Test
    fun aFailedConnectIsReported() {
        val error = runCatching { runBlocking { connectSpotify(app, params) } }.exceptionOrNull()
        assertEquals("Spotify is not installed", error?.message)
    }
}
