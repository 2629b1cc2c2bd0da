package unnamed

/**
 * The rule state HeaderReader.computeState works on; RuleEngine stores it in the prefs between
 * events.
 */
data class CommuteState(
    @JvmField val beacons: Set<Place>,
    @JvmField val autoConnected: Boolean,
    @JvmField val inHomeArea: Boolean,
    @JvmField val inStoreArea: Boolean,
    @JvmField val inStore: Boolean,
    @JvmField val homeLeaveDeadline: Long,
    @JvmField val leftByCar: Boolean,
    @JvmField val homeLeavePending: Boolean,
    @JvmField val officeLeftAt: Long,
) {
    /** True while the office beacon was lost less than OFFICE_WINDOW_MS ago. */
    fun recentlyLeftOffice(now: Long): Boolean = officeLeftAt != 0L && now - officeLeftAt < OFFICE_WINDOW_MS

    companion object {
        /** How long after the office beacon is lost a car counts as leaving work and a return as no new arrival. */
        const val OFFICE_WINDOW_MS = 15 * 60_000L

        /** A copy with new values; a set bit in mask (bit 0 beacons ... bit 8 officeLeftAt) keeps that field. */
        @JvmStatic
        fun copy(
            s: CommuteState, beacons: Set<Place>?, autoConnected: Boolean, inHomeArea: Boolean, inStoreArea: Boolean,
            inStore: Boolean, homeLeaveDeadline: Long, leftByCar: Boolean, homeLeavePending: Boolean, officeLeftAt: Long,
            mask: Int,
        ) = CommuteState(
            if (mask and 1 != 0) s.beacons else beacons!!,
            if (mask and 2 != 0) s.autoConnected else autoConnected,
            if (mask and 4 != 0) s.inHomeArea else inHomeArea,
            if (mask and 8 != 0) s.inStoreArea else inStoreArea,
            if (mask and 16 != 0) s.inStore else inStore,
            if (mask and 32 != 0) s.homeLeaveDeadline else homeLeaveDeadline,
            if (mask and 64 != 0) s.leftByCar else leftByCar,
            if (mask and 128 != 0) s.homeLeavePending else homeLeavePending,
            if (mask and 256 != 0) s.officeLeftAt else officeLeftAt,
        )
    }
}

/** What happened: the input of HeaderReader.computeState. */
interface CommuteSignal

data class BeaconEntered(@JvmField val place: Place) : CommuteSignal

data class BeaconExited(@JvmField val place: Place) : CommuteSignal

data class HomeAreaChanged(@JvmField val inside: Boolean) : CommuteSignal

data class StoreAreaChanged(@JvmField val inside: Boolean) : CommuteSignal

/** Android Auto connected. */
data object ConnectAction : CommuteSignal

/** Android Auto disconnected. */
data object DisconnectAction : CommuteSignal

/** A scheduled tick: only lets deadlines pass. */
data object TimerTick : CommuteSignal

/** Turn one radio on or off, and why. */
data class CommuteEvent(@JvmField val radio: RadioStation, @JvmField val on: Boolean, @JvmField val reason: String)

/** The next state, the radio events to apply, and when to tick next (0 for none). */
data class CommuteResult(val next: CommuteState, val events: List<CommuteEvent>, val deadline: Long)
