// Stands in for kotlin.Result as the Java bodies box it, and for kotlinx.coroutines' withContext and launch in the
// shapes the code calls them (hands on to kotlinx.coroutines).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** kotlin.Result boxed: value is the outcome, or a Failure holding the error. */
class ResultBox<out T>(@JvmField val value: Any?) {
    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T {
        if (value is Failure) throw value.exception
        return value as T
    }

    /**
     * Prints ResultBox(value) either way, whereas kotlin.Result prints Success(value) or
     * Failure(error).
     */
    override fun toString(): String = "ResultBox($value)"
}

/** withContext running a compiled suspend lambda (a Java body that does not suspend) with the scope as receiver. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> switchContext(context: CoroutineContext, block: Function2<*, *, *>): T =
    withContext(context) { (block as Function2<Any?, Any?, Any?>).invoke(this, null) as T }

/** launch in the Java call shape: scope, context (null for none), body, default-argument mask. */
object CoroutineBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}

/** kotlinx's launch under the other names the settings use. */
object CoroutineStarter {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job = CoroutineBuilders.launch(scope, context, block, mask)
}

object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job = CoroutineBuilders.launch(scope, context, block, mask)
}
