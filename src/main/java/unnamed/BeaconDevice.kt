/*
 * Models what the beacon's HTTP API returns and helps the panel act on it. It holds the status and
 * settings classes, firmware releases and the raw detection JSON. It also provides a dotted
 * version comparison, the routing of a result into the error or message state, upload progress,
 * the URL encoding of form fields and the SHA-256 of downloaded firmware.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import java.net.URLEncoder
import java.security.MessageDigest
import org.json.JSONObject

/** The beacon's answer to GET /api/status. */
class BeaconStatus(
    @JvmField val name: String,
    @JvmField val minor: Int,
    @JvmField val version: String,
    @JvmField val mac: String,
    @JvmField val advertising: Boolean,
    @JvmField val mustChangePassword: Boolean,
    @JvmField val settings: BeaconSettings,
)

/** The beacon's settings as it reports them; POST /api/settings changes them. */
class BeaconSettings(
    @JvmField val name: String,
    @JvmField val uuid: String,
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val intervalMin: Int,
    @JvmField val intervalMax: Int,
    @JvmField val txPower: Int,
    @JvmField val measuredPower: Int,
    @JvmField val switchGpio: Int,
    @JvmField val ledGpio: Int,
    @JvmField val ledBrightness: Int?,
    @JvmField val aliveSeconds: Int?,
    @JvmField val oled: OledSettings?,
)

/** The settings of the beacon's display, when it has one. */
class OledSettings(
    @JvmField val flip: Boolean,
    @JvmField val sda: Int,
    @JvmField val scl: Int,
    @JvmField val contrast: Int,
    @JvmField val sleep: Int,
)

/** A firmware release: version, name, date and, per build (home, office), its download URL and SHA-256. */
class FirmwareRelease(
    @JvmField val version: String,
    @JvmField val name: String,
    @JvmField val date: String,
    variants: Map<String, Pair<String, String>>,
) {
    /**
     * The copy keeps the given map's iteration order, so the builds list in the order they were
     * passed.
     */
    @JvmField
    val variants: LinkedHashMap<String, Pair<String, String>> = LinkedHashMap(variants)
}

/** The beacon's detection setup (GET /api/detect) as it sent it. */
class JsonValue(@JvmField val json: JSONObject)

object JsonConverter {
    /**
     * Wraps the same JSONObject rather than a copy, so later changes to it show through.
     */
    @JvmStatic
    fun fromJson(json: JSONObject): JsonValue = JsonValue(json)

    /** kotlinx.coroutines' Channel(capacity) for library code that keeps it under this holder's name; the other
     * two arguments (the default mask and the undelivered-element handler) stay at Kotlin's defaults. */
    @JvmStatic
    fun createChannel(capacity: Int, defaults: Int, onUndelivered: Any?): MessageChannel =
        MessageChannel(kotlinx.coroutines.channels.Channel(capacity))

    /** Compose's modifier materialize step, kept here by R8; nothing to resolve for the composer stand-in. */
    @JvmStatic
    fun applyModifier(composer: Composer, modifier: Modifier): Modifier = modifier

    /** Whether version is newer than current, comparing the dotted numbers one by one ("1.10" is newer than "1.9"). */
    @JvmStatic
    fun isNewer(version: String, current: String?): Boolean {
        // Each part keeps only its digits, and a part with none counts as 0: "v1.10-rc" gives [1,
        // 10].
        val a = version.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        // A null current is parsed from "", which gives [0], so any version with a non-zero part
        // is newer.
        val b = (current ?: "").split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
        // The shorter list counts as 0 past its end. For "1.10" against "1.9", the parts are equal
        // at 1, then 10 − 9 = 1 > 0, so the result is true.
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        // Equal numbers, such as "1.0" and "1", are not newer.
        return false
    }

    /** Compose's modifier materialize step under a second name. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier): UiModifier = modifier

    /** UiMessages.show under the name the permission result calls, with the states as MutableState2. */
    @JvmStatic
    fun i(context: Context, error: MutableState2<Any?>, message: MutableState2<Any?>, text: String, isError: Boolean) =
        if (isError) error.setValue(text) else message.setValue(text)
}

/** The connection to the beacon. */
enum class ConnectState { IDLE, CONNECTING, CONNECTED }

/** Where a firmware update stands. */
enum class FirmwareState { DOWNLOADING, CONNECTED, INSTALLING, REBOOTING, DONE }

/** Puts a result on the beacon screen: an error in error, anything else in message (and an earlier error goes). */
object UiMessages {
    @JvmStatic
    fun show(context: Context, error: MutableState<String?>, message: MutableState<String?>, text: String, isError: Boolean) {
        // On an error, the last message stays as it was.
        if (isError) {
            error.value = text
        } else {
            error.value = null
            message.value = text
        }
    }
}

/** Upload progress: the share sent so far, 0 to 1, goes to the progress the screen shows. */
class ProgressListener(private val progress: MutableFloatState, kind: Int) {
    fun onProgress(fraction: Float) {
        // The fraction is stored as given, with no clamping to 0..1.
        progress.floatValue = fraction
    }
}

/** One form field, a map entry, as key=value, both URL-encoded; a missing value is sent empty. */
class SelectorLambda(kind: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? {
        // Any other entry type throws ClassCastException. ("name", "Hall 2") becomes
        // "name=Hall+2", because URLEncoder writes a space as "+".
        val field = entry as Map.Entry<*, *>
        return URLEncoder.encode(field.key.toString(), "UTF-8") + "=" + URLEncoder.encode(field.value?.toString() ?: "", "UTF-8")
    }
}

/**
 * "%02x" formats each signed byte as its unsigned value, so -1 gives "ff" and 10 gives "0a"; a
 * 32-byte digest becomes 64 characters.
 */
object FirmwareFiles {
    /** SHA-256 of the bytes in lowercase hex, two digits per byte. */
    @JvmStatic
    fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
