// Stands in for Compose tooling's source-information key reader (the parsed key and its cursor).
package unnamed

class ComposableEntry(@JvmField val index: Int)

class SourceLocation(@JvmField val scopeIndex: Int)

class ComposableKey {
    @JvmField var isCall = false
    @JvmField var name: String? = null
    @JvmField var fileName: String? = null
    @JvmField var sourceInfo: String? = null
    @JvmField var locations: List<SourceLocation> = emptyList()
}

class KeyParser(private val key: String) {
    @JvmField var pos = 0

    fun atEnd() = pos >= key.length

    fun peek(c: Char) = pos < key.length && key[pos] == c

    /** Reads up to the first of stops (or the end). */
    fun readUntil(stops: String): String {
        val start = pos
        while (pos < key.length && stops.indexOf(key[pos]) < 0) pos++
        return key.substring(start, pos)
    }

    fun readIndex(stops: String): Int = readUntil(stops).toIntOrNull() ?: fail("bad number")

    fun checkNotEnd() {
        if (atEnd()) fail("unexpected end")
    }

    fun fail(message: String): Nothing = throw IllegalArgumentException("$message at $pos in $key")
}
