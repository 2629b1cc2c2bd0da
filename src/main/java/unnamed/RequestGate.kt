package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shows one message at a time: callers wait on the mutex, and the current message
 * stays in [inFlight] until its continuation is resumed.
 */
class RequestGate {
    val mutex = Mutex()
    val inFlight = MutableStateFlow<SnackbarData?>(null)

    /** Publishes [request] and suspends until it is answered, then clears it. */
    suspend fun execute(request: NameTypeKey): Any? =
        mutex.withLock {
            try {
                // Suspends until whoever reads inFlight resumes the continuation; the value it
                // resumes with is what execute returns.
                suspendCancellableCoroutine<Any?> { continuation ->
                    inFlight.value = SnackbarData(request, continuation)
                }
            } finally {
                // Runs on resume and on cancellation alike, so a message whose caller is gone
                // never stays published while the next caller takes the mutex.
                inFlight.value = null
            }
        }

    companion object {

        /** Shows [text] as a short message. */
        suspend fun runWithText(
            gate: RequestGate,
            text: String,
        ): Any? = gate.execute(NameTypeKey(text, SnackbarDuration.Short))
    }
}
