package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FirmwareUpdateCoroutine(
    val appContext: Context,
    private val firmwareFlow: MutableState2<FirmwareRelease?>,
    private val installerFlow: MutableState2<NetworkApiClient?>,
    private val beaconFlow: MutableState2<BeaconInfo?>,
    private val statusFlow: MutableState2<FirmwareState>,
    private val notificationFlow: MutableState2<String>,
    private val logFlow: MutableState2<String>,
    private val progress: FloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing release, client or beacon ends the run at once and leaves the status
        // unchanged.
        val release = firmwareFlow.value ?: return
        val client = installerFlow.value ?: return
        val board = beaconFlow.value ?: return
        statusFlow.setValue(FirmwareState.DOWNLOADING)
        // Board kind 2 gets the "office" build; every other kind gets "home".
        val variant = if (board.kind == 2) "office" else "home"
        val download = CommuteController.instance.downloadFirmware(appContext, release, variant)
        download.exceptionOrNull()?.let { error ->
            statusFlow.setValue(FirmwareState.CONNECTED)
            JsonConverter.notify(
                appContext, notificationFlow, logFlow,
                "Download failed: ${error.message}",
                isError = true
            )
            return
        }
        val file = download.getOrThrow()
        statusFlow.setValue(FirmwareState.INSTALLING)
        // Progress is reset so a value left from an earlier run is not shown during this upload.
        progress.setValue(0.0f)
        val upload = client.uploadFile(file, ProgressListener(progress, 7))
        upload.exceptionOrNull()?.let { error ->
            statusFlow.setValue(FirmwareState.CONNECTED)
            JsonConverter.notify(
                appContext, notificationFlow, logFlow,
                "Update failed: ${error.message}",
                isError = true
            )
            return
        }
        statusFlow.setValue(FirmwareState.REBOOTING)
        JsonConverter.notify(
            appContext, notificationFlow, logFlow,
            "Firmware ${release.version} sent to ${board.name}, the beacon is rebooting",
            isError = false
        )
        // poll the beacon until it reports the new firmware version, or give up
        var attempt = 0
        // 20 attempts, each after a 3000 ms delay, means about 60 s of polling at most.
        val retryLimit = 20
        while (attempt < retryLimit) {
            delay(3000L)
            // Read errors while the beacon reboots become null and count as one failed attempt.
            val fetched = runCatching {
                withContext(Dispatchers.IO) {
                    client.readBeaconInfo()
                }
            }.getOrNull()
            if (fetched != null && fetched.firmwareVersion == release.version) {
                beaconFlow.setValue(fetched)
                statusFlow.setValue(FirmwareState.DONE)
                JsonConverter.notify(
                    appContext, notificationFlow, logFlow,
                    "${fetched.name} now runs firmware ${fetched.firmwareVersion}",
                    isError = false
                )
                return
            }
            attempt++
        }
        // Timing out still ends in DONE rather than an error; the message says the version was not
        // confirmed.
        statusFlow.setValue(FirmwareState.DONE)
        JsonConverter.notify(
            appContext, notificationFlow, logFlow,
            "Installed. The beacon did not come back on this connection (setup mode off?), so the new version could not be confirmed. Reconnect to check.",
            isError = false
        )
    }
}
