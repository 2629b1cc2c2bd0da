// Stands in for Material3's SnackbarDuration and SnackbarData under the code's names: a message's length, and the message on show with the caller waiting for its answer.
package unnamed

import kotlinx.coroutines.CancellableContinuation

enum class KeyKind { Short, Long, Indefinite }

class MessageData(@JvmField val key: NameTypeKey, @JvmField val continuation: CancellableContinuation<Any?>)
