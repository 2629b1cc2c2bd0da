// Stands in for Material3's SnackbarDuration and SnackbarData: a message's length, and the message on show with the caller waiting for its answer.
package unnamed

import kotlinx.coroutines.CancellableContinuation

enum class SnackbarDuration { Short, Long, Indefinite }

/**
 * Material3's SnackbarData is an interface with visuals, dismiss and performAction; this stub only
 * holds a key and continuation.
 */
class SnackbarData(@JvmField val key: NameTypeKey, @JvmField val continuation: CancellableContinuation<Any?>)
