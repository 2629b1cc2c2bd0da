// Stands in for Compose runtime, UI and foundation internals that TaskFunction's library branches name
// (effects and their disposers, snapshot watchers, outlines, insets listeners, composition wrapper).
package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

interface ContentHost {
    fun deliver(value: Any?)
    fun setContent(content: ComposableBlock)
}

interface ValueListener {
    fun onValue(value: Any?)
}

enum class ShutdownMode { Running, ShutDown }

/** A recomposer's shutdown state: its lock, why it closed, and its state flow. */
class ShutdownState {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = Flow()

    class Flow {
        @JvmField var value: Any? = ShutdownMode.Running

        /** compareAndSet; a null expect matches any value. */
        fun i(expect: Any?, update: Any?): Boolean {
            // No lock or atomic step guards this check and write, unlike
            // MutableStateFlow.compareAndSet.
            if (expect != null && expect != value) return false
            value = update
            return true
        }
    }
}

object ThrowableUtils {
    @JvmStatic fun addSuppressed(target: Throwable, other: Throwable) = target.addSuppressed(other)
}

class ViewSettings

class DensityPair(@JvmField val settings: ViewSettings, @JvmField val density: ScreenDensity)

class ConfigurationState {
    @JvmField val current: MutableState2<Any?> = MutableState(null)
}

interface ScrollDispatcher {
    fun dispatchScroll(delta: Long, source: Int)
}

class ScrollDelta(@JvmField val offset: Long, @JvmField val inverted: Boolean)

class OffsetNode(@JvmField val position: Long)

interface FloatTarget {
    fun update(value: Float?, onChange: FunctionOne)
}

class ShapeOutline

interface OutlineShape {
    fun createOutline(size: Any?, layoutDirection: Any?, density: Any?): ShapeOutline
}

interface BrushSource {
    fun brush(): Any?
}

class AddressMapper(@JvmField val sink: FunctionOne, @JvmField val kind: Byte)

class CallbackHolder(@JvmField val kind: Byte, @JvmField val flag: Boolean) : qx1() {
    @JvmField var callback: Any? = null
}

class EffectScope

class ObserverToken

/** What a DisposableEffect returns: dispose() undoes what the effect did (kind 5 and 7: a listener added, 8: a user). */
class EffectDisposer(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) {
    fun dispose() {
        when (kind.toInt()) {
            5 -> (first as ControllerRegistry).stateListeners.remove(second)
            7 -> (first as ControllerRegistry).eventListeners.remove(second)
            // Only the count drops; Compose's WindowInsetsHolder also removes its insets listener
            // from the view when the count reaches zero.
            8 -> (first as InsetsHolder).accessCount--
        }
    }
}

class SimpleDisposer(@JvmField val kind: Byte) {
    fun dispose() {}
}

interface BooleanSource {
    fun value(): Any?
}

interface CloseableResource {
    fun close()
}

interface StateListener

interface EventObserver

interface ControllerCallback

class ControllerRegistry {
    @JvmField val stateListeners = ArrayList<Any?>()
    @JvmField val eventListeners = ArrayList<Any?>()
}

/** The suspend block launched for a controller registry; it has nothing to wait for here. */
class ControllerJob(@JvmField val registry: ControllerRegistry, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

interface WatchSource

class WatchWrapper(@JvmField val callback: FunctionOne)

class WatchSourceImpl : WatchSource {
    @JvmField val watchers = ArrayList<WatchWrapper>()

    fun addWatcher(watcher: WatchWrapper) {
        watchers.add(watcher)
    }
}

class RemovalHandle(@JvmField val source: WatchSource, @JvmField val kind: Byte)

interface OffsetConsumer {
    fun consume(offset: Float)
}

/** Window insets listener of a view: the latest insets it was given. */
class InsetsListener : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener {
    @JvmField var started = false
    @JvmField var pendingCount = 0
    @JvmField var lastInsets: WindowInsetsCompat? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only records the insets; Compose's listener also updates the holder's values and returns
        // consumed insets when the holder consumes them.
        lastInsets = insets
        return insets
    }

    override fun onProgress(insets: WindowInsetsCompat, running: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        lastInsets = insets
        return insets
    }

    override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()

    override fun onViewDetachedFromWindow(view: View) {}
}

class InsetsHolder {
    @JvmField val insetsListener = InsetsListener()
    @JvmField var accessCount = 0
}

object ViewRegistry {
    @JvmField val views = WeakHashMap<View, Any?>()
}

object InsetsCompat {
    @JvmStatic fun setApplyListener(view: View, listener: InsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

object AnimationCompat {
    @JvmStatic fun setAnimationCallback(view: View, listener: InsetsListener) = ViewCompat.setWindowInsetsAnimationCallback(view, listener)
}

interface LifecycleHolder {
    fun lifecycle(): LifecycleBase
}

class ViewOwners(@JvmField val view: View, private val owner: LifecycleHolder) {
    fun lifecycleOwner() = owner
}

/** A composition tied to a lifecycle: its latest content and the lifecycle it observes. */
class CompositionWrapper(@JvmField val original: ContentHost) {
    @JvmField var disposed = false
    @JvmField var lastContent: Any? = null
    @JvmField var addedToLifecycle: LifecycleBase? = null
}

/** Posted work (kind 7: start observing the lifecycle on the view's thread). */
class DeferredTask(@JvmField val wrapper: CompositionWrapper, @JvmField val lifecycle: LifecycleBase, @JvmField val kind: Byte) : Runnable {
    override fun run() {
        wrapper.addedToLifecycle = lifecycle
        lifecycle.addObserver(wrapper)
    }
}

class LayerOwner {
    @JvmField var layerBlock: Any? = null
}
