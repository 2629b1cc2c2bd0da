/*
 * Makes one owner call chosen by kind: 0 loads, 1 applies the owner's current enabledState, and
 * any other value refreshes with false. The started flag keeps each call to at most once per
 * instance.
 */
package unnamed

import kotlin.coroutines.Continuation

class ToggleStateRoutine(private val owner: PlaylistRequest, completion: Continuation<Any?>?, private val kind: Byte) : BaseSuspendLambda(1, completion) {
    private var started = false
    override suspend fun run() {
        when (kind.toInt()) {
            0 -> { if (!started) { started = true; owner.load(this) } }
            1 -> { if (!started) { started = true; owner.setEnabled(owner.enabledState.value as Boolean, this) } }
            else -> { if (!started) { started = true; owner.refresh(false, this) } }
        }
    }
}
