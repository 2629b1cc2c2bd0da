// Stands in for library types of unknown origin that the small holders name (bases, sources, a boolean check),
// and for the kotlinx.coroutines channel a holder posts to.
package unnamed

import kotlinx.coroutines.channels.Channel

open class HolderBase

interface HolderSource

interface BooleanCheck {
    fun a(): Boolean
}

interface ValueNode

interface ValueSource

class BindingHolder

interface StateSource

interface Releasable {
    fun close()
}

/** A kotlinx.coroutines Channel that is offered elements without waiting. */
class MessageChannel(private val channel: Channel<Any?>) {
    /** trySend: false when the channel has no room (a rendezvous channel has none unless a receiver waits). */
    fun offer(element: Any?): Boolean = channel.trySend(element).isSuccess
}
