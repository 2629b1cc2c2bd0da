// Stands in for Spotify's App Remote "no data" answer (not served).
package com.spotify.protocol.types

class Empty
