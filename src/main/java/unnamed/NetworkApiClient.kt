/*
 * Talks HTTP to a beacon over the beacon's own setup Wi-Fi. The connect function requests a Wi-Fi
 * network whose SSID starts with the beacon prefix and suspends until the system reports it
 * available or unavailable. It then wraps that Network, together with its callback and the
 * password, in a client. Each endpoint method hands a path and query arguments to request, which
 * runs a FirmwareUploadCoroutine on Dispatchers.IO. Connections come from openConnection, which
 * binds them to the joined Network, so traffic goes to the beacon rather than over the phone's
 * default network.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

class NetworkApiClient(
    @JvmField
    val connectivityManager: ConnectivityManager,
    @JvmField
    val network: Network,
    @JvmField
    val networkCallback: ConnectivityManager.NetworkCallback,
    @JvmField
    val setupPassword: String,
    /** The beacon's address, from the beacon_url setting. */
    @JvmField
    val baseUrl: String,
) {
    suspend fun clearDetection(): ResultBox<String> =
        request("/api/detect/clear", emptyMap())

    suspend fun detect(args: Map<String, String>?): ResultBox<String> =
        request("/api/detect", args)

    suspend fun getSettings(args: Map<String, String>?): ResultBox<String> =
        request("/api/settings", args)

    /**
     * Sends the phone's clock as whole Unix seconds, and integer division drops the milliseconds:
     * 1234567 ms becomes "1234".
     */
    suspend fun getTime(): ResultBox<String> {
        val arguments = Collections.singletonMap(
            "epoch",
            (System.currentTimeMillis() / 1000L).toString(),
        )
        return request("/api/time", arguments)
    }

    /**
     * The pattern goes as a decimal string, and color1 and color2 are passed to
     * Checks.mapOfEntries as given, even when null.
     */
    suspend fun testPattern(pattern: Int, color1: String?, color2: String?): ResultBox<String> {
        return request(
            "/api/detect/test",
            Checks.mapOfEntries(
                arrayOf(
                    Pair("pattern", pattern.toString()),
                    Pair("color1", color1),
                    Pair("color2", color2),
                ),
            ),
        )
    }

    /**
     * Uses the FirmwareUploadCoroutine constructor that takes the file and progress listener, not
     * the path-and-arguments one that request uses.
     */
    suspend fun uploadFile(file: File?, callback: ProgressListener?): ResultBox<String> =
        switchContext(Dispatchers.IO, FirmwareUploadCoroutine(this, file, callback, null, 0))

    /** Reads the beacon's status, name and settings (GET /api/status). */
    suspend fun readBeaconInfo(): BeaconStatus = switchContext(Dispatchers.IO, BeaconRequest(this, null, 0))

    @Throws(IOException::class)
    fun openConnection(path: String): HttpURLConnection {
        // The base URL and path are joined as plain strings, so a baseUrl ending in a slash gives
        // a double slash before "/api/...".
        val url = URL(baseUrl + path)
        // Opening the connection through this Network sends it over the beacon's Wi-Fi even when
        // another network is the default.
        val connection = network.openConnection(url) as HttpURLConnection
        // A connect over 8 s or a read stall over 15 s throws a SocketTimeoutException, which is
        // an IOException.
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        return connection
    }

    /**
     * Runs on Dispatchers.IO because the HttpURLConnection calls behind it block the thread.
     */
    suspend fun request(path: String?, arguments: Map<String, String>?): ResultBox<String> =
        switchContext(Dispatchers.IO, FirmwareUploadCoroutine(arguments, this, path, null))

    companion object {
        /** The beacon's own Wi-Fi networks are named with this prefix. */
        const val BEACON_SSID_PREFIX = "CommuteBeacon"

        /** How long the phone looks for the beacon's Wi-Fi before connect gives up. */
        const val JOIN_TIMEOUT_MS = 30_000

        /**
         * Joins the beacon's Wi-Fi with the password as its WPA2 passphrase and returns a client bound
         * to that network. A wrong password or no beacon in reach ends as a failure.
         */
        suspend fun connect(context: Context, password: String): Result<NetworkApiClient> {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Any exception thrown while building the request, such as an invalid passphrase, is
            // returned as a failed Result instead of being thrown.
            val request = runCatching {
                val builder = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                // Below API 29 no specifier is set, so the request matches any Wi-Fi without
                // internet and the password is not used to join.
                if (Build.VERSION.SDK_INT >= 29) {
                    builder.setNetworkSpecifier(
                        WifiNetworkSpecifier.Builder()
                            .setSsidPattern(PatternMatcher(BEACON_SSID_PREFIX, PatternMatcher.PATTERN_PREFIX))
                            .setWpa2Passphrase(password)
                            .build(),
                    )
                }
                builder.build()
            }.getOrElse { return Result.failure(it) }
            // Only the first completion counts, so a later callback cannot replace the network or
            // null that was already delivered.
            val joined = CompletableDeferred<Network?>()
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    joined.complete(network)
                }

                override fun onUnavailable() {
                    joined.complete(null)
                }
            }
            // If nothing matches within JOIN_TIMEOUT_MS, the system calls onUnavailable, which
            // completes the wait with null.
            connectivityManager.requestNetwork(request, callback, JOIN_TIMEOUT_MS)
            val network = joined.await()
                ?: return Result.failure(IllegalStateException("Could not join the beacon's Wi-Fi: wrong password, or the beacon is not in setup mode"))
            // The callback passes to the client still registered, and the system keeps the network
            // request active until the callback is unregistered.
            return Result.success(NetworkApiClient(connectivityManager, network, callback, password, AppPrefs.getBeaconUrl(context)))
        }
    }
}
