package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs one of the handler's suspending operations on the request; caseIndex selects which.
class BackgroundTaskCoroutine(
    private val handler: PlaylistRequest,
    private val request: SpacingScope,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * This constructor always selects case 3, waiting for the request's events.
     */
    constructor(request: SpacingScope, handler: PlaylistRequest) : this(handler, request, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any index other than 2 or 3 runs process.
        when (caseIndex.toInt()) {
            2 -> handler.observe(request)
            3 -> SequenceHelper.awaitEvents(request, null, RequestWrapper(handler, 1))
            else -> handler.process(request)
        }
    }
}
