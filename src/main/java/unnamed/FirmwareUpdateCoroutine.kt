/*
 * Runs one firmware update against the connected beacon and reports each stage through Compose
 * state holders. It downloads the release, uploads it with progress, then polls the beacon for its
 * version. Status moves DOWNLOADING, INSTALLING, REBOOTING, DONE. A failed download or upload
 * instead resets status to CONNECTED, shows an error message and ends the run.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FirmwareUpdateCoroutine(
    val appContext: Context,
    private val firmwareFlow: MutableState<FirmwareRelease?>,
    private val clientFlow: MutableState<NetworkApiClient?>,
    private val beaconFlow: MutableState<BeaconStatus?>,
    private val statusFlow: MutableState<FirmwareState>,
    private val errorFlow: MutableState<String?>,
    private val messageFlow: MutableState<String?>,
    private val progress: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the release, client or beacon is null, the run ends before any state is written, so
        // status keeps its previous value.
        val release = firmwareFlow.value ?: return
        val client = clientFlow.value ?: return
        val board = beaconFlow.value ?: return
        statusFlow.value = FirmwareState.DOWNLOADING
        // A board whose minor is 2 gets the office build; any other minor, such as 1 or 3, gets
        // the home build.
        val variant = if (board.minor == 2) "office" else "home"
        val download = CommuteController.downloadFirmware(appContext, release, variant)
        download.exceptionOrNull()?.let { error ->
            statusFlow.value = FirmwareState.CONNECTED
            UiMessages.show(
                appContext, errorFlow, messageFlow,
                "Download failed: ${error.message}",
                isError = true
            )
            return
        }
        val file = download.getOrThrow()
        statusFlow.value = FirmwareState.INSTALLING
        // Progress is cleared before the upload so the bar starts at zero instead of showing a
        // previous run's value.
        progress.floatValue = 0.0f
        val upload = client.uploadFile(file, ProgressListener(progress, 7))
        upload.exceptionOrNull()?.let { error ->
            statusFlow.value = FirmwareState.CONNECTED
            UiMessages.show(
                appContext, errorFlow, messageFlow,
                "Update failed: ${error.message}",
                isError = true
            )
            return
        }
        statusFlow.value = FirmwareState.REBOOTING
        UiMessages.show(
            appContext, errorFlow, messageFlow,
            "Firmware ${release.version} sent to ${board.name}, the beacon is rebooting",
            isError = false
        )
        // poll the beacon until it reports the new firmware version, or give up
        var attempt = 0
        val retryLimit = 20
        while (attempt < retryLimit) {
            delay(3000L)
            // Read errors while the beacon reboots become null and count as one used attempt, so
            // 20 attempts at 3 seconds each wait about a minute in all.
            val fetched = runCatching {
                withContext(Dispatchers.IO) {
                    client.readBeaconInfo()
                }
            }.getOrNull()
            if (fetched != null && fetched.version == release.version) {
                beaconFlow.value = fetched
                statusFlow.value = FirmwareState.DONE
                UiMessages.show(
                    appContext, errorFlow, messageFlow,
                    "${fetched.name} now runs firmware ${fetched.version}",
                    isError = false
                )
                return
            }
            attempt++
        }
        // All attempts failed, but the upload had already succeeded, so status still becomes DONE;
        // only the version check is missing.
        statusFlow.value = FirmwareState.DONE
        UiMessages.show(
            appContext, errorFlow, messageFlow,
            "Installed. The beacon did not come back on this connection (setup mode off?), so the new version could not be confirmed. Reconnect to check.",
            isError = false
        )
    }
}
