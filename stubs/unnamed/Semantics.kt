// Stand-in for Compose's semantics receiver, keys and setters (SemanticsPropertyReceiver, SemanticsPropertyKey, KProperty) under the names SpotifyPlaylistAction uses.
package unnamed

class ShellKeys {
    companion object {
        @JvmField val KEY = ShellKeys()
    }
}

class PropertyHandle

/** The semantics of one node: values by key. */
class ShellSession {
    val values = HashMap<Any, Any?>()

    fun put(key: Any, value: Any?) {
        values[key] = value
    }
}

object ShellActions {
    @JvmField val handlers = arrayOf<PropertyHandle>()

    @JvmStatic fun setPlaylist(session: ShellSession, text: String) = session.put(ShellKeys.KEY, text)

    @JvmStatic fun applyPlaylist(session: ShellSession, tag: String) = session.put("testTag", tag)

    @JvmStatic fun setPriority(session: ShellSession, role: Int) = session.put("role", role)
}
