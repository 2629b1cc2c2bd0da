// Stands in for small Compose runtime types: the slot markers, restart scopes, and locals.
package unnamed

interface EmptyMarker

interface SlotMarker

/** What endRestartGroup returns; the block is kept but never called (every pass starts from the root). */
class RestartScope : ScopeUpdate() {
    @JvmField var block: Any? = null
}

/** RecomposeScope under a second name: the restart block is kept in updateScope (never called either). */
open class ScopeUpdate {
    @JvmField var updateScope: Any? = null
}

object ComposerCompanion {
    @JvmField val empty: EmptyMarker = SerializerConstants.defaultSerializer
}

object ComposerSentinels {
    @JvmField val Empty: Any = SerializerConstants.defaultSerializer
}

object SlotMarkers {
    @JvmField val EMPTY: SlotMarker = SerializerConstants.defaultSerializer
}

object RememberSlots {
    @JvmField val EMPTY: SlotMarker = SerializerConstants.defaultSerializer
}

/** The values provided to a composition, by key. */
class CompositionLocalMap : HashMap<Any?, Any?>(), sm1, DensityValues

interface DensityValues

object CompositionLocals {
    @JvmField val localContext = Any()
    @JvmField val LocalContext = localContext
}
