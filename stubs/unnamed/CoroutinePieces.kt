// Stands in for kotlinx.coroutines internals kept under local names (timeout, job types, scheduler task, flow collectors' helpers).
package unnamed

import android.os.Handler
import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import sun.misc.Unsafe

/** The JVM's Unsafe, read reflectively as kotlinx.coroutines' atomics do. */
object UnsafeHolder {
    @JvmField
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}

/** Key of the context element that makes a firing timeout a failed check. */
object TimeoutKey {
    @JvmField
    val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

object ContextUtils {
    /** Throws the job's CancellationException when the context's job is no longer active. */
    @JvmStatic
    fun checkContext(context: CoroutineContext) = context.ensureActive()
}

/** kotlinx.coroutines' TimeoutCancellationException: a timed-out coroutine's cancellation cause. */
class TimeoutException(message: String, @JvmField val coroutine: Any?) : CancellationException(message)

interface CancelHandler

interface ChildLink

interface CompletionHandle

interface CompletionNode

/** kotlinx.coroutines' scheduler task: when it was submitted and whether it may block. */
abstract class QueuedTask(@JvmField var submitTime: Long, @JvmField var blocking: Boolean) : Runnable

object DebugStrings {
    @JvmStatic
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

/** kotlinx.coroutines' JobImpl: a job under an optional parent; by default a child's failure is taken on. */
open class JobBase(@JvmField val parent: CoroutineJob?) {
    open fun onChildFailed(error: Throwable): Boolean = true
}

object CollectionFormat {
    /** Kotlin's joinToString with a default mask: bits 1, 2, 4 and 32 take ", ", "", "" and no transform. */
    @JvmStatic
    fun joinToString(items: Iterable<Any?>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String {
        // There are no limit or truncated arguments, so bits 8 and 16 are never read and every
        // item is joined, as Kotlin does at its default limit of -1.
        @Suppress("UNCHECKED_CAST")
        return items.joinToString(
            if (mask and 1 != 0) ", " else separator!!,
            if (mask and 2 != 0) "" else prefix!!,
            if (mask and 4 != 0) "" else postfix!!,
            transform = if (mask and 32 != 0) null else transform as ((Any?) -> CharSequence)?,
        )
    }
}

class SubscriptionCount(@JvmField val count: Int) {
    override fun toString() = "subscriptionCount=$count"
}

/** The main-thread async Handler kotlinx.coroutines-android dispatches on. */
class AsyncHandlerHolder(@JvmField val handler: Handler)

/** Kotlin's Ref.IntRef as the drop-first collector counts with it. */
class CountGate {
    @JvmField
    var count = 0
}

/** The app's name for the same counter. */
typealias ValueRef = CountGate

/** Kotlin's Ref.ObjectRef: the slot a first-match collector fills. */
class ArrayBody {
    @JvmField
    var element: Any? = null
}

/** kotlinx.coroutines' AbortFlowException: ends a collection early, owned by the collector that threw it. */
class TakeWhileSignal(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    /**
     * Always skips the stack trace, whereas kotlinx.coroutines fills it in when its debug mode is
     * on.
     */
    override fun fillInStackTrace(): Throwable = this
}

/** Press handling state: shifted copies by original sample, and where the current offset comes from. */
class TransformSpec(@JvmField val samples: MutableMap<Any?, Any?>, @JvmField val offsetProvider: () -> Any?)

/** Compose's PressInteraction.Release: the press it ends. */
class TimeStart(@JvmField val sample: TimeSample)

/** Compose's PressInteraction.Cancel: the press it cancels. */
class TimeStop(@JvmField val sample: TimeSample)

/** Compose's Interaction base. */
open class SampleBase

/** Compose's Animatable reduced to its value: animateTo and snapTo both set it at once. */
class AnimationValue(private var value: Any?) {
    fun currentValue(): Any? = value

    suspend fun animateTo(target: Any?) {
        value = target
    }

    suspend fun snapTo(target: Any?) {
        value = target
    }
}

class AnimationHolder(@JvmField var animation: AnimationValue)

class ActiveFlag {
    @JvmField
    var active = false
}

object NodeInvalidation {
    /** Asks for a redraw of the node; a node backed by an Android View redraws that view. */
    @JvmStatic
    fun invalidate(node: Any) {
        (node as? View)?.invalidate()
    }
}

/** A receiver of broadcast values. */
fun interface BroadcastListener {
    suspend fun onEvent(value: Any?)
}

/** Hands a supplied value to one listener. */
object ListenerDispatch {
    suspend fun deliver(listener: BroadcastListener, supplier: ValueSupplier) = listener.onEvent(supplier())
}

/** Supplies a fixed value (kind names the supplier). */
class ValueSupplier(@JvmField val value: PairValue, @JvmField val kind: Int) : () -> PairValue {
    override fun invoke() = value
}
