// Stands in for Kotlin stdlib internals kept under local names (class reference, markers, char iteration, compiler continuations).
package unnamed

import kotlin.coroutines.Continuation

/** Kotlin's ClassBasedDeclarationContainer: anything backed by a Java class. */
interface ClassSource {
    fun getJClass(): Class<*>
}

/** Kotlin's KMutableList marker. */
interface CollectionMarker

/** Kotlin's KMappedMarker. */
interface Indexable

/** Kotlin's RandomAccess marker on a mutable list. */
interface RandomAccessMarker : java.util.RandomAccess

/** A CharSequence walked char by char. */
interface TextSequence : CharSequence

/** Kotlin's CharSequence iterator: yields each char of the text in order. */
class TextCursor(text: TextSequence) : Iterator<Char> by text.iterator()

/** A compiled suspend function that re-enters with its own continuation. */
interface SuspendStateMachine {
    fun execute(continuation: Continuation<Any?>): Any?
}

/** A compiled suspend function of one argument that re-enters with its own continuation. */
interface ResultChecks {
    fun execute(value: Any?, continuation: Continuation<Any?>): Any?
}

/** Kotlin's Result box around a value returned from a resumed continuation. */
class CallResult(@JvmField val value: Any?)
