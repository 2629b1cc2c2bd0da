// Stands in for the Spotify App Remote SDK's player calls.
package com.spotify.android.appremote.api;

import com.spotify.protocol.client.CallResult;
import com.spotify.protocol.types.Empty;

public interface PlayerApi {
    CallResult<Empty> setShuffle(boolean enabled);

    CallResult<Empty> play(String uri);
}
