package unnamed

class ListenerBroadcaster {
    val listeners = MutableVector(0, arrayOfNulls<BroadcastListener>(16))

    suspend fun notifyListeners(event: PairValue) {
        // array and size are read once, before the first delivery
        val content = listeners.content
        val size = listeners.size
        // Because size was captured first, listeners added during delivery only get later events.
        for (index in 0 until size) {
            val listener = content[index] as BroadcastListener
            ListenerDispatch.deliver(listener, ValueSupplier(event, 9))
        }
    }
}
