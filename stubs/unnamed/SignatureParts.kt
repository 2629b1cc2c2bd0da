// Stands in for Google Play services' certificate check pieces (GoogleCertificates data and its immutable lists).
package unnamed

/** One certificate's bytes; equal to any other with the same bytes. */
open class KnownSignature(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is KnownSignature && bytes.contentEquals(other.bytes)

    override fun hashCode(): Int = bytes.contentHashCode()
}

/** A certificate read from a package. */
class SignatureBytes(bytes: ByteArray) : KnownSignature(bytes)

/**
 * The certificates a package is checked against. Their bytes are not in the tree, so none is held
 * and no package matches.
 */
object KnownSignatures {
    @JvmField val PRODUCTION = SignatureList(emptyList())
    @JvmField val RELEASE = SignatureList(emptyList())
    @JvmField val FALLBACK = arrayOf<KnownSignature>()
}

/** An immutable list. */
open class SignatureList(private val items: List<Any?>) {
    fun listIterator(index: Int): SignatureIterator = SignatureIterator(items.listIterator(index))

    fun isEmpty(): Boolean = items.isEmpty()

    fun toList(): List<Any?> = items.toList()

    companion object {
        @JvmField val EMPTY_ITERATOR = SignatureIterator(emptyList<Any?>().listIterator())
    }
}

/** The first count items of an array, as an immutable list. */
class SignatureArrayList(count: Int, items: Array<Any?>) : SignatureList(items.take(count)) {
    companion object {
        @JvmField val EMPTY = SignatureArrayList(0, arrayOf())
    }
}

class SignatureIterator(private val iterator: ListIterator<Any?>) : Iterator<Any?> by iterator
