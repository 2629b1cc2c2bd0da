// Stands in, compile-only, for the library pieces that AppTask's and FirmwareUploadCoroutine's library branches
// name: Compose-internal job slots, sync tasks and collectors, and the playlist probe's request.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

class TaskHolder {
    @JvmField val currentJob = AtomicReference<Any?>()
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
}

class PlaybackController(@JvmField val state: PlaybackState)

class PlaybackTask(controller: PlaybackController, completion: Continuation<*>?, kind: Byte)

interface ScreenModel

interface ValueStream

interface UpdateStream

class CollectTask(model: ScreenModel, stream: ValueStream, completion: Continuation<*>?, kind: Byte)

class TaggedTask(model: ScreenModel, stream: UpdateStream, completion: Continuation<*>?, kind: Byte)
