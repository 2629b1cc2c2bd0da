/*
 * Routes suspend resolve calls to the parent of primaryHandler, and returns PackedLong(0L) when
 * there is nowhere to send them. Only invokeWithFallback tries secondaryHandler when
 * primaryHandler or its parent is null. getDispatcher reads dispatcherSlot and uses
 * DefaultScope.instance when the slot yields null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FallbackHandler {
    @JvmField
    var primaryHandler: RequestHandler? = null
    @JvmField
    var secondaryHandler: RequestHandler? = null
    @JvmField
    var dispatcher: CoroutineScope? = null
    @JvmField
    var dispatcherSlot: ValueProvider = DispatcherSupplier(this, 26)

    // Goes to the primary handler's parent when it has one, otherwise to the secondary handler.
    suspend fun invokeWithFallback(consumed: Long, available: Long): PackedLong {
        if (primaryHandler?.parentHandler() == null) {
            val fallback = secondaryHandler
            return if (fallback == null) PackedLong(0L) else fallback.resolvePair(consumed, available)
        }

        // The parent is read again rather than reused from the check above, so if it is null by
        // now the result is PackedLong(0L) and secondaryHandler is not tried.
        val parent = primaryHandler?.parentHandler() ?: return PackedLong(0L)
        return parent.resolvePair(consumed, available)
    }

    suspend fun invokePrimary(available: Long): PackedLong {
        // Unlike invokeWithFallback, this has no secondary path: a missing primary handler or
        // parent gives PackedLong(0L).
        val parent = primaryHandler?.parentHandler() ?: return PackedLong(0L)
        return parent.resolveSingle(available)
    }

    fun getDispatcher(): CoroutineScope {
        return dispatcherSlot.get() as CoroutineScope? ?: DefaultScope.instance
    }
}
