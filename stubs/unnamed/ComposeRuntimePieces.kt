// Stands in for Compose runtime pieces kept under local names: RememberObserver's callbacks and what it disposes.
package unnamed

/** RememberObserver: entering and leaving the composition, or abandoned before entering. */
interface RememberCallbacks {
    fun onEnter()

    fun onLeave()

    fun onAbandon()
}

interface Controller {
    fun dispose()
}

/** A change-list Operation: its int and object argument counts and kind. The operation is one method that the
 * subclasses name execute, apply or onDraw; each name hands on to the next, so whichever one a subclass writes runs. */
abstract class LayoutOperation(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    open fun execute(context: ListContext, writer: ListWriter, schema: ListSchema, options: ListOptions?, callback: ListCallback?) =
        apply(context, writer, schema, options, callback)

    open fun apply(context: ListContext, writer: ListWriter, schema: ListSchema, options: ListOptions?, callback: ListCallback?) =
        onDraw(context, writer, schema, options, callback)

    open fun onDraw(context: ListContext, writer: ListWriter, schema: ListSchema, options: ListOptions?, callback: ListCallback?) {}
}

/** An operation's arguments. */
interface ListContext {
    fun get(index: Int): Any?

    fun getArgument(index: Int): Any? = get(index)

    fun getInt(index: Int): Int
}

/** The Applier: the node tree the operations change. */
interface ListWriter {
    fun insertTopDown(index: Int, instance: Any?)

    fun insertBottomUp(index: Int, instance: Any?)

    fun descend(node: Any?)

    fun write(anchor: SlotAnchor, value: Any?)

    fun advance()
}

/** The SlotWriter: the group at position, its parent, the end of the groups, and the packed group data. */
abstract class ListSchema {
    @JvmField var position = 0
    @JvmField var parent = -1
    @JvmField var limit = 0
    @JvmField var data = IntArray(0)

    abstract fun indexOf(anchor: SlotAnchor): Int

    abstract fun isNode(group: Int): Boolean

    abstract fun parentOf(group: Int, data: IntArray): Int

    abstract fun contains(group: Int, parent: Int): Boolean

    abstract fun address(group: Int): Int

    abstract fun size(group: Int): Int

    abstract fun nodeAt(group: Int): Any?

    abstract fun enter()

    abstract fun skip(): Int

    abstract fun flush()

    /** Leaves groups until position's parent holds target, moving writer up out of each node left. */
    abstract fun advanceTo(writer: ListWriter, target: Int)
}

interface ListOptions

interface ListCallback

interface SlotAnchor

interface KeyframePin : SlotAnchor

interface ContentState

interface ContentSlot

interface Composition {
    fun resolveMovable(state: ContentState)
}

/** Kotlin's Ref.IntRef. */
class IntValue {
    @JvmField var value = 0
}

object SlotOps {
    @JvmStatic
    fun advanceTo(schema: ListSchema, writer: ListWriter, target: Int) = schema.advanceTo(writer, target)
}

object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** A persistent list that can be written to a Parcel. */
class ParcelableList(@JvmField val items: List<Any?>) : AbstractList<Any?>(), android.os.Parcelable {
    constructor() : this(emptyList())

    override val size get() = items.size

    override fun get(index: Int) = items[index]

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(items.size)
        for (item in items) dest.writeValue(item)
    }
}

class ListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?) = items.add(item)

    fun build(): List<Any?> = ArrayList(items)
}

object Lists {
    @JvmField val BUILDER = Lists

    fun builder() = ListBuilder()
}

/** Snapshot: its id, the ids it may not read, whether it is disposed, and how many nested snapshots hold it. */
abstract class SnapshotState(@JvmField var id: Long, @JvmField var invalid: SnapshotIdSet) {
    @JvmField var disposed = false
    @JvmField var holders = 0

    fun id() = id

    fun getId() = id

    fun retain() {
        holders++
    }

    fun release() {
        holders--
    }

    /** Marks this snapshot's id as one other snapshots may not read. */
    fun invalidate() {
        SnapshotRegistry.invalid.ids.add(id)
    }

    fun notifyDisposed() {
        SnapshotRegistry.open.remove(this)
    }

    open fun dispose() {
        disposed = true
    }

    abstract fun getScope(): FunctionOne?

    abstract fun isReadOnly(): Boolean

    abstract fun withScope(observer: FunctionOne?): SnapshotState
}

/** The global snapshot: writable, with no read observer of its own. */
class GlobalSnapshotState(id: Long, invalid: SnapshotIdSet) : SnapshotState(id, invalid) {
    override fun getScope(): FunctionOne? = null

    override fun isReadOnly() = false

    override fun withScope(observer: FunctionOne?): SnapshotState = ScopedSnapshot(id, invalid, observer, this)
}

class SnapshotIdSet {
    @JvmField val ids = HashSet<Long>()
}

object SnapshotLocks {
    @JvmField val LOCK = Any()

    /** mergedReadObserver: both observers, or the one that is there. */
    @JvmStatic
    fun merge(first: FunctionOne?, second: FunctionOne?, merge: Boolean): FunctionOne? =
        if (first == null || second == null || first === second) first ?: second
        else FunctionOne { value -> first.invoke(value); second.invoke(value) }
}

/** The snapshot system as a state reaches it: one global snapshot; each state keeps one record, written in place. */
object SnapshotRegistry {
    @JvmField val lock = SnapshotLocks.LOCK
    @JvmField val invalid = SnapshotIdSet()
    @JvmField val global = GlobalSnapshotState(1L, invalid)
    @JvmField val open = HashSet<SnapshotState>()
    @JvmField val writeObservers = ArrayList<FunctionOne>()

    /**
     * Always gives the global snapshot, while Compose's Snapshot.current gives the snapshot
     * entered on the current thread and falls back to the global one only when none is entered.
     */
    @JvmStatic
    fun currentSnapshot(): SnapshotState = global

    /**
     * Both hand back the record they are given. In Compose, readable and current walk the record
     * chain for the newest record the snapshot may read, and fail when no record is valid.
     */
    @JvmStatic
    fun readable(record: StateRecordBase, state: Any?): StateRecordBase = record

    @JvmStatic
    fun current(record: StateRecordBase, state: Any?): StateRecordBase = record

    /**
     * Returns candidate unchanged. Compose's overwritable keeps candidate only when it was written
     * in the given snapshot, and otherwise reuses an unused record or makes a new one.
     */
    @JvmStatic
    fun overwritable(first: StateRecordBase, state: Any?, snapshot: SnapshotState, candidate: StateRecordBase) = candidate

    @JvmStatic
    fun notifyWrite(snapshot: SnapshotState, state: Any?) {
        for (observer in writeObservers) observer.invoke(state)
    }
}

/** StateObject. */
abstract class StateObjectBase

/** SnapshotMutableState: a MutableState kept in snapshot records, with its mutation policy. */
interface SnapshotMutableState : MutableState2<Any?> {
    fun getPolicy(): MutationPolicy

    fun getFirstRecord(): StateRecordBase

    fun setFirstRecord(head: StateRecordBase)

    fun mergeRecords(previous: StateRecordBase, current: StateRecordBase, applied: StateRecordBase): StateRecordBase?
}

/** StateRecord: the snapshot it was written in, and the next older record. */
abstract class StateRecordBase(@JvmField val snapshotId: Long) {
    @JvmField var next: StateRecordBase? = null
}

class ValueRecord(snapshotId: Long, @JvmField var value: Any?) : StateRecordBase(snapshotId)

/** SnapshotMutationPolicy. */
fun interface MutationPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean
}

/** ParcelableSnapshotMutableState's creator: the value, then the policy number (0 structural, 1 referential, 2 never equal). */
class StateCreator(@JvmField val kind: Byte) : android.os.Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    override fun createFromParcel(parcel: android.os.Parcel) = createFromParcel(parcel, null)

    override fun createFromParcel(parcel: android.os.Parcel, loader: ClassLoader?): ParcelableMutableState {
        val value = parcel.readValue(loader ?: StateCreator::class.java.classLoader)
        val policy = when (val number = parcel.readInt()) {
            0 -> BeaconScanner.DEFAULT_POLICY
            1 -> CommuteController.IDENTITY_POLICY
            2 -> BeaconScanner.NEVER_EQUAL_POLICY
            else -> throw IllegalStateException("Unsupported MutableState policy $number was restored")
        }
        return ParcelableMutableState(value, policy)
    }

    override fun newArray(size: Int) = arrayOfNulls<ParcelableMutableState>(size)
}

/** BuildDrawCacheParams with nothing to draw yet: density 1 and font scale 1. */
object DrawCacheParams {
    @JvmField val EMPTY: fl = object : fl {
        override fun b() = object : m10 {
            override fun b() = 1f

            override fun r() = 1f
        }
    }
}
