// Stands in for the Spotify App Remote SDK's empty answer.
package com.spotify.protocol.types;

public class Empty {
}
