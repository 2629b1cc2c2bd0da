// Stands in for small Compose runtime types: the slot markers, restart scopes, and locals.
package unnamed

interface EmptyMarker

interface SlotMarker

/** What endRestartGroup returns; the block is kept but never called (every pass starts from the root). */
class RestartScope {
    @JvmField var block: Any? = null
}

object ComposerCompanion {
    @JvmField val empty: EmptyMarker = SerializerConstants.defaultSerializer
}

object RememberSlots {
    @JvmField val EMPTY: SlotMarker = SerializerConstants.defaultSerializer
}

/** The values provided to a composition, by key. */
class CompositionLocalMap : HashMap<Any?, Any?>(), sm1

object CompositionLocals {
    @JvmField val localContext = Any()
}
