// Stands in for the Spotify App Remote SDK's CallResult: the answer to one call, for the callbacks set on it.
package com.spotify.protocol.client;

public class CallResult<T> {
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    protected ResultCallback<T> resultCallback;
    protected ErrorCallback errorCallback;

    public CallResult<T> setResultCallback(ResultCallback<T> callback) {
        resultCallback = callback;
        return this;
    }

    public CallResult<T> setErrorCallback(ErrorCallback callback) {
        errorCallback = callback;
        return this;
    }
}
