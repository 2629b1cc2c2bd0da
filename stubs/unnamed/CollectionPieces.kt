// Stands in for Kotlin / androidx.collection / kotlinx.collections.immutable collection internals kept under local names.
package unnamed

import androidx.collection.SimpleArrayMap

/** Kotlin's list index checks (AbstractList.checkElementIndex / checkRangeIndexes). */
open class ListChecks {
    companion object {
        @JvmStatic
        fun checkElementIndex(list: List<*>, index: Int) {
            if (index < 0 || index >= list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            if (fromIndex < 0 || toIndex > list.size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }
}

/** The same checks under a second name. */
class IndexChecks : ListChecks()

/** A list iterator that reads and writes through the list by index (mode only names the owner kind). */
class SubListIterator(private val list: MutableList<Any?>, private var index: Int, mode: Byte) : MutableListIterator<Any?> {
    override fun hasNext() = index < list.size
    override fun hasPrevious() = index > 0
    override fun next(): Any? = list[index++]
    override fun nextIndex() = index
    override fun previous(): Any? = list[--index]
    override fun previousIndex() = index - 1
    override fun add(element: Any?) = list.add(index++, element)
    override fun remove() { list.removeAt(--index) }
    override fun set(element: Any?) { list[index - 1] = element }
}

/** kotlinx.collections.immutable's AbstractListIterator: position and size, read-only. */
abstract class AbstractListIterator(@JvmField var index: Int, @JvmField var size: Int) : ListIterator<Any?> {
    override fun hasNext() = index < size
    override fun hasPrevious() = index > 0
    override fun nextIndex() = index
    override fun previousIndex() = index - 1
}

/** Read access to the entries of an array map by position. */
interface MapStorageView {
    fun keyAt(index: Int): Any?
    fun valueAt(index: Int): Any?
}

/** androidx.collection's map storage seen by position; hands on to SimpleArrayMap. */
class MapStorage(private val map: SimpleArrayMap<Any?, Any?>) : MapStorageView {
    @JvmField
    var size = map.size()
    override fun keyAt(index: Int): Any? = map.keyAt(index)
    override fun valueAt(index: Int): Any? = map.valueAt(index)
    fun setValueAt(index: Int, value: Any?): Any? = map.setValueAt(index, value)
    fun removeAt(index: Int): Any? = map.removeAt(index).also { size = map.size() }
}

/** Kotlin's natural-order comparator. */
object NaturalComparison {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val DEFAULT = naturalOrder<Comparable<Any>>() as Comparator<Any?>
}

class BoolHolder(@JvmField val value: Boolean)

class SortKey(@JvmField val rank: Int)

open class IntSpan(@JvmField val start: Int, @JvmField val end: Int)

class ClosedIntSpan(start: Int, end: Int) : IntSpan(start, end)

class NamedKey(@JvmField val key: Int)

/** A two-part value, read by position. */
interface PairLike {
    fun getFirst(): Any?
    fun getSecond(): Any?
}
