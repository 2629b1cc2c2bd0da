// Stands in for Compose foundation's LazyListScope (also ComposeHost, Scope): the items a lazy list builder adds,
// which the list then composes in order.
package unnamed

open class ItemListScope {
    @JvmField val items = ArrayList<Any?>()

    /** Composes the items, each in its own group. */
    fun compose(composer: Composer) {
        // Composes every item and drops the keys, where a lazy list composes only visible items,
        // keyed.
        for ((index, item) in items.withIndex()) {
            composer.startReplaceableGroup(index)
            composer.callScoped(item)
            composer.endReplaceableGroup(false)
        }
    }

    companion object {
        @JvmStatic fun addItem(scope: ItemListScope, key: Any?, content: Any?, defaults: Int) {
            scope.items.add(content)
        }
    }
}

class Scope : ItemListScope()

class ComposeHost : ItemListScope() {
    companion object {
        @JvmStatic fun emit(host: ComposeHost, key: Any?, content: Any?, defaults: Int) = addItem(host, key, content, defaults)
    }
}
