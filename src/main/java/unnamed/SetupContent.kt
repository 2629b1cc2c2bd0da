/*
 * Composes a flow row of radio tiles, one clickable tile per RadioStation, selected and tinted
 * when that radio is enabled, with a message line beneath. A remembered busy flag disables every
 * tile while a switch is in progress. A second remembered state is fed by a coroutine that
 * collects gate.inFlight and holds the current message's text. Both values live in composition
 * slots, so the collector is launched once for the slot rather than on every recomposition.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Kind 0, the Beacons tab's top: a tile per radio, checked while it is on; a tap switches it (RadioToggleAction), and
 * the message of a switch that failed shows below the tiles for a few seconds.
 */
class SetupContent(
    private val model: AppModel,
    private val context: Context,
    private val scope: Any,
    private val gate: RequestGate,
    kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, c: Any?, changed: Any?): Any {
        val composer = c as Composer
        // Shared by all tiles: a tap sets it to true and passes it to RadioToggleAction, and no
        // tile is clickable while it is true.
        val busy = ComposeSupport.remember(composer) { MutableState(false) } as MutableState
        // The collector starts inside the remember block, so it runs once for this slot.
        val shown = ComposeSupport.remember(composer) {
            MutableState(null).also { shown ->
                (scope as CoroutineScope).launch {
                    gate.inFlight.collect { message ->
                        shown.value = message?.key?.name
                        if (message != null) {
                            // A Short message stays 4 seconds and any other message 10. Resuming
                            // the continuation afterwards lets the coroutine waiting on that
                            // message carry on.
                            delay(if (message.key.type == SnackbarDuration.Short) 4000L else 10000L)
                            // The isActive check keeps a continuation that was already resumed or
                            // cancelled from being resumed a second time, which would throw.
                            if (message.continuation.isActive) message.continuation.resume(null)
                        }
                    }
                }
            }
        } as MutableState
        // Opens the flow container with 8 spacing. Each tile is opened inside it, and the
        // container is closed after the loop.
        composer.flow(-1902217640, 8f).setPadding(composer.px(16f), composer.px(8f), composer.px(16f), composer.px(8f))
        for (radio in RadioStation.entries) {
            // Read on each composition, so a tile follows the radio's state the next time it is
            // composed.
            val on = CommuteController.isRadioEnabled(context, radio)
            val tile = composer.clickable(-1711985619, {
                busy.value = true
                // on is captured at composition, so the toggle is told the state the tile showed
                // when it was tapped.
                val toggle = RadioToggleAction(context, radio, on, gate, busy as androidx.compose.runtime.MutableState<Boolean?>)
                (scope as CoroutineScope).launch { toggle(this) }
            }, busy.value != true)
            tile.isSelected = on
            // Enabled radios get the container colour and the others the card colour.
            Modifier().background(ThemeState.colors(composer).let { if (on) it.container else it.card }, false, 0f).applyTo(tile)
            tile.setPadding(composer.px(12f), composer.px(6f), composer.px(12f), composer.px(6f))
            // Group key 1 for an enabled radio and 0 otherwise keeps the slots of the extra
            // content apart from those of the plain layout.
            composer.startReplaceableGroup(if (on) 1 else 0)
            if (on) ComposeContentLambda(radio, 1).invoke(composer, 0)
            composer.endReplaceableGroup(false)
            // The kind 0 content is drawn for every radio; kind 1 content is added before it only
            // for enabled radios.
            ComposeContentLambda(radio, 0).invoke(composer, 0)
            // Closes this tile; the close after the loop ends the flow container.
            composer.close()
        }
        composer.close()
        // The message line has its own group, so its appearing or disappearing does not shift
        // later slots.
        composer.startReplaceableGroup(-1902217641)
        (shown.value as String?)?.let { composer.text(it).setPadding(composer.px(16f), 0, composer.px(16f), composer.px(8f)) }
        composer.endReplaceableGroup(false)
        return Unit
    }
}
