// Stands in for Compose UI pieces kept under local names: Modifier.Node and its elements, and the pointer-input
// hit path.
package unnamed

/** Modifier.Node: a modifier's node, attached while its layout node is. */
abstract class BaseFragment {
    @JvmField var isAttached = false
}

/** ModifierNodeElement as some elements name it: creates its node and updates a node it created before. */
abstract class ObjectPool {
    abstract fun createState(): BaseFragment

    abstract fun recycle(node: BaseFragment)
}

interface PoolSlot

class PoolItem : BaseFragment() {
    @JvmField var slot: PoolSlot? = null

    /** Lets go of slot if this item still holds it. */
    fun clearSlot(slot: PoolSlot) {
        if (this.slot === slot) this.slot = null
    }
}

/** MutableVector as the hit path holds it: the first count items of the array are in use. */
class EntryList(@JvmField var count: Int, @JvmField var items: Array<Any?>) {
    fun removeAt(index: Int): Any? {
        val item = items[index]
        System.arraycopy(items, index + 1, items, index, count - index - 1)
        items[--count] = null
        return item
    }
}

/** A pointer-input node on the hit path: the pointers it tracks (slot) and where events go. */
abstract class DispatchEntry {
    @JvmField val slot = EntryList(0, arrayOfNulls(4))

    abstract fun dispatch(event: InputEvent, context: DispatchContext, listeners: TaskListeners, flag: Boolean): Boolean
}

class EntryPool(@JvmField val capacity: Int)

interface InputEvent

interface DispatchContext

interface TaskListeners
