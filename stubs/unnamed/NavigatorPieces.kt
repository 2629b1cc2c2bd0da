// Stands in for androidx.navigation's navigator internals kept under local names: the navigator state and its
// back stack flow, destinations, options, the sequence steps of Navigator.navigate, and the route match parts.
package unnamed

import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

/** NavigatorState: the back stack a navigator pushes to and pops from. */
class NavState {
    @JvmField val backStackFlow = BackStackFlow()

    fun push(entry: BackStackEntry) {
        backStackFlow.flow.value = backStackFlow.flow.value + entry
    }

    /** Pops entry and every entry above it; the saved state of popped entries is not kept here. */
    fun pop(entry: BackStackEntry, saveState: Boolean) {
        backStackFlow.flow.value = backStackFlow.flow.value.takeWhile { it != entry }
    }
}

class BackStackFlow {
    @JvmField val flow = MutableStateFlow<List<BackStackEntry>>(emptyList())
}

/** NavDestination. */
open class NavEntry

class DefaultNavEntry(@JvmField val navigator: Navigator) : NavEntry()

class NavOptions

/** list.asSequence(). */
class ListSequence(private val list: List<Any?>, kind: Byte) : Sequence<Any?> {
    override fun iterator() = list.iterator()
}

/** sequence.map(transform). */
class FilteredSequence(private val source: Sequence<Any?>, private val transform: FunctionOne, kind: Byte) : Sequence<Any?> {
    override fun iterator() = source.map { transform.invoke(it) }.iterator()
}

/** sequence.filter(predicate). */
class PredicateSequence(private val source: Sequence<Any?>, private val predicate: FunctionOne, kind: Byte) : Sequence<Any?> {
    override fun iterator() = source.filter { predicate.invoke(it) == true }.iterator()
}

class PredicateSequenceIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()

/** Navigator.navigate's step for one entry: this navigator shows the entry as it is. */
class NavigateStep(private val navigator: Navigator, private val options: NavOptions?) : FunctionOne {
    override fun invoke(entry: Any?): Any? = entry
}

/** filterNotNull's predicate. */
class NotNullCheck : FunctionOne {
    override fun invoke(value: Any?): Any? = value != null
}

class SlotEntry

object MutableVectors {
    @JvmField val EMPTY = MutableVector(0, arrayOfNulls(0))
}

/** A State read for its current value. */
interface ObservableRef {
    fun getValue(): Any?
}

/** NavDeepLink: the arguments a URI carries (null when it does not match) and how many path segments match. */
abstract class DeepLinkMatcher(@JvmField val target: Any?) {
    abstract fun matchArguments(uri: Uri, arguments: LinkedHashMap<*, *>?): Bundle?

    abstract fun matchScore(uri: Uri): Int
}

open class DestinationNode {
    companion object {
        const val ROUTE_KIND = 0
    }
}

/** NavDestination.DeepLinkMatch. */
class ResolvedRoute(
    @JvmField val destination: DestinationNode,
    @JvmField val arguments: Bundle,
    @JvmField val target: Any?,
    @JvmField val score: Int,
    @JvmField val hasAction: Boolean,
)
