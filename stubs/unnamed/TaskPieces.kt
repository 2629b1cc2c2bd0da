// Stands in, compile-only, for the library pieces that AppTask's and FirmwareUploadCoroutine's library branches
// name: Compose-internal job slots, sync tasks and collectors, and the playlist probe's request.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class TaskHolder {
    @JvmField val currentJob = AtomicReference<Any?>()
    /** The text cursor's alpha (DispatchLambda2's cursor drawing). */
    @JvmField var cursorAlpha: Float? = 1f
}

class ProcessTask(job: CoroutineJob?, holder: TaskHolder, completion: Continuation<*>?, kind: Byte)

class PlaybackState(
    val isPlayerSyncEnabled: Boolean,
    val isQueueSyncEnabled: Boolean,
    val isVolumeSyncEnabled: Boolean,
    @JvmField val deviceSyncEnabled: Any?,
) {
    // The map gesture detectors the zoom gesture locks (TwoFingerGestureHandler).
    @JvmField var pitch: Any? = null
    @JvmField var rotate: Any? = null
    // A transformable's states (DispatchLambda case 2): zoom b and d, offset e and f, and which are active.
    @JvmField var b: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    fun b(): Boolean = b != null
    fun c(): Boolean = d != null
}

class PlaybackController(@JvmField val state: PlaybackState) {
    // A transformable's animation state (DispatchLambda case 2).
    @JvmField val c = state
    @JvmField var s: Anim? = null
    @JvmField var t: Anim? = null
    @JvmField var w: Anim? = null
    @JvmField var x: Tracker? = null
    @JvmField var f = 0f
    @JvmField var g = 0f
    @JvmField var j = 0f
    @JvmField var k = 0f
    @JvmField var o = 0f
    @JvmField var p = 0f
    @JvmField var d = 0L
    @JvmField var h = 0L
    @JvmField var n = 0L
    @JvmField var mode = Mode.Idle
    fun a(): Mode = mode
    fun c(): Boolean = mode != Mode.Idle
}

class PlaybackTask(controller: PlaybackController, completion: Continuation<*>?, kind: Byte)

interface ScreenModel

interface ValueStream

interface UpdateStream

class CollectTask(model: ScreenModel, stream: ValueStream, completion: Continuation<*>?, kind: Byte)

class TaggedTask(model: ScreenModel, stream: UpdateStream, completion: Continuation<*>?, kind: Byte)
