// Stands in for the Spotify App Remote SDK's error callback.
package com.spotify.protocol.client;

public interface ErrorCallback {
    void onError(Throwable error);
}
