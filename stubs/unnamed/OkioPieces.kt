// Stands in for okio's Buffer and ByteString as the options trie writer uses them.
package unnamed

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

class TrieWriter {
    private val bytes = ByteArrayOutputStream()

    val size: Long
        get() = bytes.size().toLong()

    fun writeInt(value: Int) {
        DataOutputStream(bytes).writeInt(value)
    }

    /** Moves every byte of source to the end of this one. */
    fun writeAll(source: TrieWriter) {
        source.bytes.writeTo(bytes)
        source.bytes.reset()
    }
}

class Node(private val bytes: ByteArray) {
    fun length() = bytes.size

    fun byteAt(index: Int) = bytes[index]
}
