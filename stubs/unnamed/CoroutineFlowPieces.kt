// Stands in for Kotlin's suspend-lambda base (kotlin.coroutines.jvm.internal.SuspendLambda) and the kotlinx.coroutines / Compose flow pieces the text-field coroutines use.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Kotlin's SuspendLambda: a body of the given arity that completes completion; a resume runs the body again. */
abstract class BaseSuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    /**
     * With no completion this gives EmptyCoroutineContext, whereas Kotlin's ContinuationImpl fails
     * when its context is read.
     */
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** The body; by default the Kotlin-written [invoke] in a scope of this body's context. */
    open suspend fun run() = invoke(CoroutineScope(context))

    /** The body as the Kotlin subclasses write it, with its coroutine scope. */
    open suspend fun invoke(scope: CoroutineScope) {}

    /** A fresh copy of this body bound to completion; value is its receiver, the coroutine scope. */
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create not written")

    open fun invokeSuspend(result: Any?): Any? = invokeBody(result)

    /** The body under its second name; by default the suspend [run]. */
    open fun invokeBody(result: Any?): Any? {
        Checks.throwOnFailure(result)
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    override fun resumeWith(result: Result<Any?>) {
        val value = try {
            // A failed result is thrown here and goes straight to completion without reaching the
            // body, whereas Kotlin's SuspendLambda passes the failure into invokeSuspend for the
            // body to throw; there is also no release of the intercepted continuation.
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (value !== COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(value))
    }
}

/** A text field's selection state as its coroutines drive it. */
interface PlaylistRequest {
    val enabledState: MutableState2<*>

    suspend fun run()

    suspend fun observe(scope: SpacingScope)

    suspend fun process(scope: SpacingScope)

    fun load(completion: Continuation<Any?>): Any?

    fun setEnabled(enabled: Boolean, completion: Continuation<Any?>): Any?

    fun refresh(force: Boolean, completion: Continuation<Any?>): Any?

    /** The value the state reports under kind. */
    fun report(kind: Int): Any?

    suspend fun collect(kind: Int, value: Any?)

    /** Hands the release over once the closeable is done (DispatchLambda case 11). */
    fun z(release: Release)
}

class ReportService(private val service: PlaylistRequest, private val kind: Int) : () -> Any? {
    override fun invoke() = service.report(kind)
}

class ServiceCollector(private val service: PlaylistRequest, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = service.collect(kind, value)
}

/** Kind 1 processes the scope's events, others observe them. */
class RequestWrapper(private val handler: PlaylistRequest, private val kind: Int) : suspend (SpacingScope) -> Unit {
    override suspend fun invoke(scope: SpacingScope) = if (kind == 1) handler.process(scope) else handler.observe(scope)
}

object SequenceHelper {
    /** Runs block for each event of scope while the coroutine is active. */
    suspend fun awaitEvents(scope: SpacingScope, key: Any?, block: suspend (SpacingScope) -> Unit) {
        while (currentCoroutineContext().isActive) block(scope)
    }
}

/** The first part of a pair, or the value itself. */
class KeyExtractor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = if (value is Pair<*, *>) value.first else value
}

object FlowBuilders {
    /** The supplier's value, read again whenever snapshot state changes are applied (Compose's snapshotFlow). */
    fun fromSupplier(supplier: () -> Any?): Flow<Any?> = channelFlow {
        val applied = Channel<Unit>(Channel.CONFLATED)
        // Every apply of any snapshot re-reads the supplier and sends the value even when it is
        // unchanged, whereas Compose's snapshotFlow re-reads only when a state it read has changed
        // and drops values equal to the last one.
        val handle = Snapshot.registerApplyObserver { _, _ -> applied.trySend(Unit) }
        try {
            while (true) {
                send(supplier())
                applied.receive()
            }
        } finally {
            handle.dispose()
        }
    }
}

object FlowOperators {
    @JvmField val defaultKey: (Any?) -> Any? = { it }
    @JvmField val defaultEquality: (Any?, Any?) -> Boolean = { a, b -> a == b }
    private val none = Any()

    /** Drops each value whose key equals the last passed one's. */
    fun deduplicate(source: Flow<Any?>, key: (Any?) -> Any?, same: (Any?, Any?) -> Boolean): Flow<Any?> = flow {
        var last: Any? = none
        source.collect { value ->
            val k = key(value)
            if (last === none || !same(last, k)) {
                last = k
                emit(value)
            }
        }
    }
}

object EqualityRules {
    @JvmField val changeCheck = FlowOperators.defaultEquality
}

/** A nested-scroll parent: answers with a velocity packed in a Long. */
interface RequestHandler {
    fun parentHandler(): RequestHandler?

    suspend fun resolvePair(consumed: Long, available: Long): PackedLong

    suspend fun resolveSingle(available: Long): PackedLong
}

class PackedLong(@JvmField val value: Long)

interface ValueProvider {
    fun get(): Any?
}

/** The scope the handler dispatches in. */
class DispatcherSupplier(private val owner: FallbackHandler, private val kind: Int) : ValueProvider {
    override fun get(): CoroutineScope? = owner.dispatcher
}
