// Stands in for Spotify's auth SDK (not served). The sign-in screen is not rebuilt: the request opens the Spotify app's sign-in, and its answer is read from the result Intent's extras "type" (a Type name) and "error".
package com.spotify.sdk.android.auth

import android.app.Activity
import android.content.Intent

/**
 * This response holds only the type and the error, while the SDK's response also carries the code,
 * access token, state and expiry.
 */
class AuthorizationResponse(val type: Type, val error: String?) {
    enum class Type { CODE, TOKEN, ERROR, EMPTY, UNKNOWN }
}

object AuthorizationClient {
    /** The intent that opens the Spotify app's sign-in for request; its answer comes back as an activity result. */
    @JvmStatic
    fun createLoginActivityIntent(activity: Activity, request: AuthorizationRequest): Intent = Intent("com.spotify.sso.action.START_AUTH_FLOW")
        .setPackage("com.spotify.music")
        .putExtra("CLIENT_ID", request.clientId)
        .putExtra("RESPONSE_TYPE", request.responseType.name.lowercase())
        .putExtra("REDIRECT_URI", request.redirectUri)
        .putExtra("SCOPES", request.scopes)

    @JvmStatic
    fun getResponse(resultCode: Int, intent: Intent?): AuthorizationResponse {
        if (intent == null || resultCode == Activity.RESULT_CANCELED) return AuthorizationResponse(AuthorizationResponse.Type.EMPTY, null)
        val type = AuthorizationResponse.Type.entries.firstOrNull { it.name == intent.getStringExtra("type") }
        return AuthorizationResponse(type ?: AuthorizationResponse.Type.UNKNOWN, intent.getStringExtra("error"))
    }
}

/** What the sign-in asks for: the app's client id, the answer type, where the answer returns, the scopes. */
class AuthorizationRequest(val clientId: String, val responseType: AuthorizationResponse.Type, val redirectUri: String, val scopes: Array<String>) {
    class Builder(private val clientId: String, private val type: AuthorizationResponse.Type, private val redirectUri: String) {
        private var scopes = arrayOf<String>()

        fun setScopes(scopes: Array<String>) = apply { this.scopes = scopes }

        fun build() = AuthorizationRequest(clientId, type, redirectUri, scopes)
    }
}

