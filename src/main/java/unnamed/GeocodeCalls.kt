/*
 * Wraps the platform Geocoder's forward and reverse lookups in two forms: suspending ones built on
 * the callback API and blocking ones on the deprecated synchronous API. Both forms turn failure
 * into an empty list instead of throwing, so a caller cannot tell a failed lookup from no match.
 * The shared listener bridges each callback to the suspended coroutine.
 */
package unnamed

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import kotlin.coroutines.resume

/** A name search through the Geocoder's listener form (API 33 and up); an error gives no addresses. */
class GeocodeCall(private val geocoder: Geocoder, private val name: String) {
    /**
     * Suspends until the listener resumes it, and at most MAX_RESULTS addresses come back.
     */
    suspend fun invoke(): List<Address>? = suspendCancellableCoroutine { c ->
        geocoder.getFromLocationName(name, MAX_RESULTS, listener(c))
    }

    companion object {
        /** How many addresses a name search asks for. */
        const val MAX_RESULTS = 5

        /** Compose's snapshot-observer scope map removal, kept here by R8: key no longer read by scope. */
        @JvmStatic
        fun removeEntry(observed: MutableSet<Any?>, key: Any?, scope: Any?) {
            observed.remove(key)
        }

        /** ... and the derived state dropped from the scope's derived set. */
        @JvmStatic
        fun removeItem(derived: MutableSet<Any?>, item: Any?) {
            derived.remove(item)
        }
    }
}

/** A name search through the blocking Geocoder call (before API 33); an I/O error gives none. */
class GeocodeFallback(private val geocoder: Geocoder, private val name: String) {
    @Suppress("DEPRECATION")
    fun invoke(): List<Address>? = try {
        geocoder.getFromLocationName(name, GeocodeCall.MAX_RESULTS)
    } catch (e: IOException) {
        // Only I/O failures are caught; other exceptions reach the caller.
        emptyList()
    }
}

/** The address of a point through the Geocoder's listener form (API 33 and up). */
class ReverseCall(private val geocoder: Geocoder, private val lat: Double, private val lon: Double) {
    /**
     * Asks for a single address for the point.
     */
    suspend fun invoke(): List<Address>? = suspendCancellableCoroutine { c ->
        geocoder.getFromLocation(lat, lon, 1, listener(c))
    }
}

/** The address of a point through the blocking Geocoder call (before API 33). */
class ReverseFallback(private val geocoder: Geocoder, private val lat: Double, private val lon: Double) {
    @Suppress("DEPRECATION")
    fun invoke(): List<Address>? = try {
        geocoder.getFromLocation(lat, lon, 1)
    } catch (e: IOException) {
        emptyList()
    }
}

/**
 * A continuation must not be resumed twice, so each callback resumes only while it is still
 * active. This also skips a result that arrives after cancellation.
 */
private fun listener(c: kotlinx.coroutines.CancellableContinuation<List<Address>?>) = object : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        if (c.isActive) c.resume(addresses)
    }

    override fun onError(errorMessage: String?) {
        if (c.isActive) c.resume(emptyList())
    }
}
