package unnamed

/**
 * Passes [durationMillis] to the owner's handler: as the first value when [reverse] is set,
 * otherwise as the second one, with zero in the other place.
 */
internal suspend fun runDelayedTransition(owner: TransitionOwner, durationMillis: Long, reverse: Boolean) {
    val target = owner.handler
    // With 300 ms, forward calls dispatch(0, 300) and reverse calls dispatch(300, 0).
    if (!reverse) {
        target.dispatch(0L, durationMillis)
    } else {
        target.dispatch(durationMillis, 0L)
    }
}
