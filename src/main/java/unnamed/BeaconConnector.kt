package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Connects to the beacon over Wi-Fi, reads its report and publishes the connection state.
 */
class BeaconConnector(
    private val context: Context,
    private val error: MutableState<String?>,
    private val wanted: MutableState<Boolean>,
    private val password: MutableState<String>,
    private val message: MutableState<String?>,
    private val connecting: MutableState<ConnectState>,
    private val client: MutableState<NetworkApiClient?>,
    private val beacon: MutableState<BeaconStatus?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        error.value = null
        // The password is stored only when wanted is set; the connect below uses it either way.
        if (wanted.value == true) {
            AppPrefs.setBeaconPassword(context, password.value)
        }
        val isWifiOn = CommuteController.isRadioEnabled(context, RadioStation.WIFI)
        // If Wi-Fi is off, the app tries to turn it on first and gives up before the state ever
        // becomes CONNECTING.
        if (isWifiOn == false) {
            val turnedOn = RuleEngine.setRadio(context, RadioStation.WIFI, true, "beacon firmware update")
            if (turnedOn == false) {
                UiMessages.show(context, error, message, "Turn Wi-Fi on to connect to the beacon", true)
                return
            }
        }

        connecting.value = ConnectState.CONNECTING
        val pw = password.value
        // On failure the state drops back to IDLE and the return leaves invoke, so client is never
        // set for a failed connect.
        val handle = NetworkApiClient.connect(context, pw).getOrElse { e ->
            connecting.value = ConnectState.IDLE
            UiMessages.show(context, error, message, e.message ?: "Connection failed", true)
            return
        }
        client.value = handle

        // Read the beacon's report off the main thread.
        val result = runCatching {
            withContext(Dispatchers.IO) {
                handle.readBeaconInfo()
            }
        }

        result.onSuccess { report ->
            beacon.value = report
            connecting.value = ConnectState.CONNECTED
            UiMessages.show(
                context,
                error,
                message,
                "Connected to beacon ${report.name} (firmware ${report.version})",
                false,
            )
            handle.getTime()
        }

        // Unregistering may throw; it is swallowed so client and the state are still reset and the
        // error is still shown.
        result.onFailure { e ->
            try {
                handle.connectivityManager.unregisterNetworkCallback(handle.networkCallback)
            } catch (_: Throwable) {
            }
            client.value = null
            connecting.value = ConnectState.IDLE
            UiMessages.show(context, error, message, "Connected, but the beacon did not answer: ${e.message}", true)
        }
    }
}
