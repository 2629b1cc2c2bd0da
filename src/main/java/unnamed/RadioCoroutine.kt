/*
 * Wraps shellScope's dispatcher. invoke stores the packed duration and passes it on, and
 * requestUserInput and awaitTimeout reuse that stored value, so before any invoke they send 0.
 */
package unnamed

class RadioCoroutine(private val shellScope: ShellScope) {
    private var timeoutDurationMs = 0L

    suspend operator fun invoke(duration: Offset): Any? {
        timeoutDurationMs = duration.packed
        return handleTimeValue(shellScope.dispatcher, timeoutDurationMs)
    }

    suspend fun requestUserInput() {
        shellScope.dispatcher.requestInput(
            InputSource.UserInput,
            UserInputRequest(timeoutDurationMs)
        )
    }

    suspend fun awaitTimeout(autoRequest: Boolean) {
        shellScope.dispatcher.awaitTimeout(timeoutDurationMs, autoRequest)
    }
}
