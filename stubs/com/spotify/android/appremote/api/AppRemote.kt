// Stands in for Spotify's App Remote SDK (not served): in-process; Spotify counts as there when its package is installed, and the player records what the app asks.
package com.spotify.android.appremote.api

import android.content.Context
import android.content.pm.PackageManager
import com.spotify.protocol.client.CallResult
import com.spotify.protocol.types.Empty

class ConnectionParams private constructor(@JvmField val clientId: String) {
    class Builder(private val clientId: String) {
        fun build() = ConnectionParams(clientId)
    }
}

interface Connector {
    interface ConnectionListener {
        fun onConnected(remote: SpotifyAppRemote)

        fun onFailure(error: Throwable)
    }
}

class SpotifyAppRemote private constructor(@JvmField val params: ConnectionParams) {
    val playerApi = PlayerApi()

    companion object {
        const val SPOTIFY_PACKAGE = "com.spotify.music"

        @JvmStatic
        fun connect(context: Context, params: ConnectionParams, listener: Connector.ConnectionListener) {
            try {
                context.packageManager.getPackageInfo(SPOTIFY_PACKAGE, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                listener.onFailure(IllegalStateException("Spotify is not installed"))
                return
            }
            listener.onConnected(SpotifyAppRemote(params))
        }
    }
}

class PlayerApi {
    /** The requests in the order the app made them, e.g. "setShuffle true", "play spotify:playlist:…", "pause". */
    @JvmField val requests = ArrayList<String>()

    fun setShuffle(enabled: Boolean): CallResult<Empty> {
        requests.add("setShuffle $enabled")
        return CallResult(Empty(), null)
    }

    fun pause(): CallResult<Empty> {
        requests.add("pause")
        return CallResult(Empty(), null)
    }

    fun play(uri: String): CallResult<Empty> {
        requests.add("play $uri")
        return if (uri.startsWith("spotify:")) CallResult(Empty(), null) else CallResult(null, IllegalArgumentException("Not a Spotify URI: $uri"))
    }
}
