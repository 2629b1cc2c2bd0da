/*
 * A suspend tap handler that asks RuleEngine.setRadio for the opposite of the current state and
 * then clears the busy flag. Only when setRadio returns false does it show a message through
 * pending. The message depends on the shell status: READY means the switch itself failed, and any
 * other status is named in the message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles a radio from the app and reports a failure as a short message.
 */
class RadioToggleAction(
    private val context: Context,
    private val radio: RadioStation,
    private val enabled: Boolean,
    val pending: RequestGate,
    private val busyState: MutableState<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // enabled is the current state, so the rule asks for the opposite.
        val toggled = RuleEngine.setRadio(context, radio, !enabled, "tapped in app")
        // Busy is cleared before the message, because runWithText suspends until that message is
        // answered.
        busyState.value = false
        if (toggled == false) {
            // Example: turning Wi-Fi on while the shell is READY gives "Could not turn Wi-Fi on,
            // see the notification".
            val detail = when (ShizukuManager.shellStatus()) {
                ShellStatus.READY ->
                    "Could not turn ${radio.label} ${if (enabled) "off" else "on"}, see the notification"
                else -> "Could not switch ${radio.label}: Shizuku ${ShizukuManager.shellStatus().label}"
            }
            RequestGate.runWithText(pending, detail)
        }
    }
}
