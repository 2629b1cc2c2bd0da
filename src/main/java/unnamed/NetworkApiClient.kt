package unnamed

import android.net.ConnectivityManager
import android.net.Network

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
    val label: String,
) {
    suspend fun clearDetection(): CallOutcome =
        request("/api/detect/clear", NoArguments.instance)

    suspend fun detect(args: Map<String, String>?): CallOutcome =
        request("/api/detect", args)

    suspend fun getSettings(args: Map<String, String>?): CallOutcome =
        request("/api/settings", args)

    suspend fun getTime(): CallOutcome {
        // Whole seconds since the epoch, truncated; 1700000000999 ms is sent as "1700000000".
        val arguments = Collections.singletonMap(
            "epoch",
            (System.currentTimeMillis() / 1000L).toString(),
        )
        return request("/api/time", arguments)
    }

    suspend fun testPattern(pattern: Int, color1: String?, color2: String?): CallOutcome {
        return request(
            "/api/detect/test",
            Checks.mapOfEntries(
                arrayOf(
                    BundleEntry("pattern", pattern.toString()),
                    BundleEntry("color1", color1),
                    BundleEntry("color2", color2),
                ),
            ),
        )
    }

    suspend fun uploadFile(file: File?, callback: FirmwareImage?): CallOutcome =
        switchContext(IoDispatcher.instance, FirmwareUploadCoroutine(this, file, callback, null, 0))

    @Throws(IOException::class)
    fun openConnection(path: String): HttpURLConnection {
        // The path is appended as is, so it must start with "/".
        val url = URL(Texts.concat("http://192.168.4.1", path))
        // Opening through this network sends the request over it rather than the default route.
        val connection = network.openConnection(url) as HttpURLConnection
        // Timeouts are in milliseconds; exceeding either throws an IOException.
        connection.connectTimeout = 8000
        connection.readTimeout = 15000
        return connection
    }

    /**
     * Every request runs on the IO dispatcher, so the blocking HTTP work stays off the caller's
     * thread.
     */
    suspend fun request(path: String?, arguments: Map<String, String>?): CallOutcome =
        switchContext(IoDispatcher.instance, FirmwareUploadCoroutine(arguments, this, path, null))

    companion object {
        @JvmField
        val holder: ByteHolder = ByteHolder(6)
    }
}
