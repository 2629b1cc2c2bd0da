/*
 * Turns Shizuku's binder-received callback into a one-shot signal: awaiting ready resumes once the
 * binder arrives, and later calls have no further effect.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import rikka.shizuku.Shizuku

/** Completes ready when Shizuku's binder arrives. */
class ShellTask(private val ready: CompletableDeferred<Unit>) : Shizuku.OnBinderReceivedListener {
    override fun onBinderReceived() {
        ready.complete(Unit)
    }
}
