package unnamed

/**
 * Yields the values returned by [source] until it returns null.
 */
class PollingCollector(
    private val source: () -> Any?,
) {
    fun asSequence(): Sequence<Any> = sequence {
        while (true) {
            // source is called lazily, once per requested item; the first null ends the sequence
            // and is not yielded.
            val item = source() ?: break
            yield(item)
        }
    }
}
