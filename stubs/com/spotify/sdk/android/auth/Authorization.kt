// Stands in for Spotify's auth SDK (not served). The sign-in screen is not rebuilt: its answer is read from the result Intent's extras "type" (a Type name) and "error".
package com.spotify.sdk.android.auth

import android.app.Activity
import android.content.Intent

class AuthorizationResponse(val type: Type, val error: String?) {
    enum class Type { CODE, TOKEN, ERROR, EMPTY, UNKNOWN }
}

object AuthorizationClient {
    @JvmStatic
    fun getResponse(resultCode: Int, intent: Intent?): AuthorizationResponse {
        if (intent == null || resultCode == Activity.RESULT_CANCELED) return AuthorizationResponse(AuthorizationResponse.Type.EMPTY, null)
        val type = AuthorizationResponse.Type.entries.firstOrNull { it.name == intent.getStringExtra("type") }
        return AuthorizationResponse(type ?: AuthorizationResponse.Type.UNKNOWN, intent.getStringExtra("error"))
    }
}
