/*
 * Turns search text into LocationResult entries and coordinates into address labels.
 * searchLocation reads a typed latitude/longitude pair directly and otherwise asks the platform
 * Geocoder. Both lookups use a call with a 10-second timeout on API 33 and up, or a call run on
 * the IO dispatcher below it. describeAddress then labels each Address found.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale

object GeocoderHelper {

    /**
     * Latitude takes one or two integer digits and longitude up to three, separated by a comma,
     * semicolon or space; "52.37, 4.89" yields groups 52.37 and 4.89.
     */
    val coordinatePattern = Regex(
        """^\s*(-?\d{1,2}(?:\.\d+)?)\s*[,; ]\s*(-?\d{1,3}(?:\.\d+)?)\s*$"""
    )

    fun describeAddress(address: Address): String {
        val parts = buildList {
            for (i in 0..address.maxAddressLineIndex) add(address.getAddressLine(i))
        }
        // With no address lines maxAddressLineIndex is -1, so the loop adds nothing and the blank
        // result falls back to featureName, then "?".
        return parts.joinToString(", ").ifBlank { address.featureName ?: "?" }
    }

    suspend fun geocodeName(geocoder: Geocoder, name: String): List<Address>? = if (Build.VERSION.SDK_INT >= 33) {
        // A timeout yields null here, which becomes an empty list; the older branch has no timeout
        // and may still return null.
        withTimeoutOrNull(10_000) { GeocodeCall(geocoder, name).invoke() }.orEmpty()
    } else {
        withContext(Dispatchers.IO) { GeocodeFallback(geocoder, name).invoke() }
    }

    suspend fun reverseGeocode(context: Context, lat: Double, lon: Double): String? {
        if (!Geocoder.isPresent()) return null
        val geocoder = Geocoder(context, Locale.getDefault())
        val found = if (Build.VERSION.SDK_INT >= 33) {
            withTimeoutOrNull(10_000) { ReverseCall(geocoder, lat, lon).invoke() } ?: emptyList()
        } else {
            withContext(Dispatchers.IO) { ReverseFallback(geocoder, lat, lon).invoke() }
        }
        return found?.firstOrNull()?.let { describeAddress(it) }
    }

    suspend fun searchLocation(context: Context, query: String): List<LocationResult> {
        val match = coordinatePattern.find(query)
        if (match != null) {
            val lat = match.groupValues[1].toDouble()
            val lon = match.groupValues[2].toDouble()
            // "95, 10" matches the pattern but fails this range check, so it goes on to the
            // geocoder as a place name.
            if (lat in -90.0..90.0 && lon in -180.0..180.0) {
                return listOf(LocationResult("Coordinates", lat, lon))
            }
        }
        if (!Geocoder.isPresent()) return emptyList()
        val geocoder = Geocoder(context, Locale.getDefault())
        return geocodeName(geocoder, query).orEmpty().map {
            LocationResult(describeAddress(it), it.latitude, it.longitude)
        }
    }
}
