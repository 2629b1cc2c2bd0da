/*
 * Holds the place records exchanged for syncing and converts a list of them to and from JSON array
 * text. parse and asJson use the same keys, so a list written by asJson reads back with the same
 * values, nulls included.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** A place as the place-sync peer exchanges it: type home, work or favourite; deleted ones are kept to pass deletions on. */
class EditablePlace(
    @JvmField val id: String,
    @JvmField val type: String,
    @JvmField val label: String,
    @JvmField val address: String?,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val updated: Long,
    @JvmField val kind: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val deleted: Boolean = false,
)

/** The places in a JSON array as [asJson] writes it; null, blank or bad JSON gives none. */
fun parse(json: String?): List<EditablePlace> = try {
    /**
     * Null becomes an empty array. Blank or malformed text, or any element missing id, type, lat
     * or lon, throws, and the catch turns the whole result into an empty list.
     */
    val array = JSONArray(json ?: "[]")
    (0 until array.length()).map { i ->
        val o = array.getJSONObject(i)
        // A missing label reads as an empty string, a missing updated as 0 and a missing deleted
        // as false.
        EditablePlace(
            o.getString("id"), o.getString("type"), o.optString("label"),
            if (o.isNull("address")) null else o.optString("address"),
            o.getDouble("lat"), o.getDouble("lon"), o.optLong("updated"),
            if (o.isNull("kind")) null else o.optString("kind"),
            if (o.isNull("icon")) null else o.optString("icon"),
            o.optBoolean("deleted"),
        )
    }
} catch (e: Exception) {
    emptyList()
}

/**
 * org.json drops keys whose value is null, so a null address, kind or icon is left out, and
 * parse's isNull checks turn it back into null.
 */
val List<EditablePlace>.asJson: String
    get() = JSONArray(map { p ->
        JSONObject().put("id", p.id).put("type", p.type).put("label", p.label).put("address", p.address)
            .put("lat", p.lat).put("lon", p.lon).put("updated", p.updated).put("kind", p.kind)
            .put("icon", p.icon).put("deleted", p.deleted)
    }).toString()
