// Stands in for small Compose runtime types: the slot markers, restart scopes, and locals.
package unnamed

/** The values provided to a composition, by key. */
class CompositionLocalMap : HashMap<Any?, Any?>()

object CompositionLocals {
    @JvmField val localContext = Any()
}
