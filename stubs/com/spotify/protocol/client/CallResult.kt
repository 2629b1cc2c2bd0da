// Stands in for Spotify's App Remote call result (not served): the stand-in player answers at once, so callbacks run when set.
package com.spotify.protocol.client

class CallResult<T>(private val value: T?, private val error: Throwable?) {
    fun interface ResultCallback<T> {
        fun onResult(data: T)
    }

    @Suppress("UNCHECKED_CAST")
    fun setResultCallback(callback: ResultCallback<T>): CallResult<T> {
        if (error == null) callback.onResult(value as T)
        return this
    }

    fun setErrorCallback(callback: ErrorCallback): CallResult<T> {
        if (error != null) callback.onError(error)
        return this
    }
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}
