/*
 * Links the simulate panel to the rule engine. The panel state owns one TemplateCallbacks bound to
 * the given scope, and send launches RuleEngine.evaluate there without waiting, so the caller
 * returns at once.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The "Simulate events" panel: where a chosen event goes. */
class TemplatePanelState(scope: CoroutineScope) {
    @JvmField val callbacks = TemplateCallbacks(scope)
}

/** Hands a simulated event to the rule engine, as if it had happened. */
class TemplateCallbacks(private val scope: CoroutineScope) {
    fun send(context: Context, signal: CommuteSignal) {
        // Each send starts its own coroutine, which ends when scope is cancelled.
        scope.launch { RuleEngine.evaluate(context, signal) }
    }
}
