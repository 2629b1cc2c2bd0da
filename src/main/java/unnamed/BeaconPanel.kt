package unnamed

import android.content.Context
import android.text.InputType
import android.widget.CheckBox
import androidx.compose.runtime.MutableState as State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The beacon device panel's state: the connection (BeaconConnector's) and the firmware update (FirmwareUpdateCoroutine's). */
class PanelState(context: Context) {
    @JvmField val error = MutableState(null)
    @JvmField val remember = MutableState(true)
    @JvmField val password = MutableState(AppPrefs.INSTANCE.getBeaconPassword(context))
    @JvmField val message = MutableState(null)
    @JvmField val connecting = MutableState(ConnectState.IDLE)
    @JvmField val client = MutableState(null)
    @JvmField val beacon = MutableState(null)
    @JvmField val release = MutableState(null)
    @JvmField val update = MutableState(FirmwareState.CONNECTED)
    @JvmField val progress = FloatValueState(0f)
}

/**
 * Kind 4, the beacon device panel: the setup password and Connect (BeaconConnector over the beacon's Wi-Fi), the
 * beacon's answer, then the latest firmware release and its Install button (FirmwareUpdateCoroutine) with the
 * upload's progress, and the beacon's settings form (BeaconSettingsContent's labels), which Save sends.
 */
class ModelPanelContent(private val model: AppModel, private val panel: PanelState, kind: Byte) : FunctionTwo {
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(state: MutableState) = state as State<T>

    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as Composer
        val context = model.context
        val scope = ComposeSupport.remember(composer) { ComposeSpacing.rememberCoroutineScope(composer) } as CoroutineScope
        val p = panel
        ComposeButton.settingRow("Beacon device", "Put the beacon in setup mode, then connect over its Wi-Fi", null, null, null, composer, 0, 0)
        val field = composer.field(p.password.value as String, FunctionOne { p.password.value = it; KotlinUnit.INSTANCE }, true)
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.hint = "Setup password"
        composer.check(-1052637373, { CheckBox(it) }, "Remember the password", p.remember.value == true, FunctionOne { p.remember.value = it; KotlinUnit.INSTANCE })
        val idle = p.connecting.value == ConnectState.IDLE
        ComposeUtils.button(FunctionZero {
            scope.launch {
                p.release.value = null
                BeaconConnector(context, typed(p.error), typed(p.remember), typed(p.password), typed(p.message), typed(p.connecting),
                    typed(p.client), typed(p.beacon)).invoke(this)
                if (p.beacon.value == null) return@launch
                // The latest release, for the Install button.
                @Suppress("UNCHECKED_CAST")
                val found = withContext(Dispatchers.IO) { AppTask(context, null, 4).invoke(null, null) as ResultBox<FirmwareRelease> }
                found.exceptionOrNull()?.let { p.error.value = it.message } ?: run { p.release.value = found.getOrThrow() }
            }
        }, null, idle, null, null, null, ComposeSpacing.label(if (idle) "Connect" else if (p.connecting.value == ConnectState.CONNECTING) "Connecting…" else "Connected"),
            composer, 0, 0)
        composer.startReplaceableGroup(-1052637374)
        (p.error.value as String?)?.let { ComposeTextField.text(it, null, (composer.consume(b61.a) as y51).a.w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0) }
        (p.message.value as String?)?.let { composer.text(it) }
        composer.endReplaceableGroup(false)
        composer.startReplaceableGroup(if (p.beacon.value == null) -1052637375 else -1052637376)
        if (p.beacon.value != null) {
            val busy = p.update.value in setOf(FirmwareState.DOWNLOADING, FirmwareState.INSTALLING, FirmwareState.REBOOTING)
            val label = c61.S(-1052637377, ComposeSlotLambda(p.release.value, p.beacon.value, 9), composer)
            y5.k(vf0 {
                scope.launch {
                    FirmwareUpdateCoroutine(context, typed(p.release), typed(p.client), typed(p.beacon), typed(p.update), typed(p.error),
                        typed(p.message), p.progress).invoke(this)
                }
            }, b92.a, p.release.value != null && !busy, null, null, null, null, label, composer, 0, 0)
            if (p.update.value == FirmwareState.INSTALLING) ComposeWrapperKt.refreshButton(Action { p.progress.floatValue }, Gaps.EMPTY, 0L, 0L, 0, 0f, null, composer, 0)
            settingsForm(composer, scope, p.beacon.value as BeaconStatus)
        }
        composer.endReplaceableGroup(false)
        return KotlinUnit.INSTANCE
    }

    /** A field per setting (label kind to key and value); Save posts them all to the beacon. */
    private fun settingsForm(composer: Composer, scope: CoroutineScope, beacon: BeaconStatus) {
        val s = beacon.settings
        val fields = linkedMapOf(4 to ("name" to s.name), 12 to ("uuid" to s.uuid), 10 to ("major" to s.major), 11 to ("minor" to s.minor),
            7 to ("interval_min" to s.intervalMin), 8 to ("interval_max" to s.intervalMax), 9 to ("measured_power" to s.measuredPower),
            13 to ("switch_gpio" to s.switchGpio), 14 to ("led_gpio" to s.ledGpio))
        s.oled?.let { fields[5] = "oled_sda" to it.sda; fields[6] = "oled_scl" to it.scl }
        @Suppress("UNCHECKED_CAST")
        val form = ComposeSupport.remember(composer) { LinkedHashMap<String, String>() } as LinkedHashMap<String, String>
        for ((kind, field) in fields) {
            val value = form.getOrPut(field.first) { field.second.toString() }
            z51.a(value, FunctionOne { form[field.first] = it as String; KotlinUnit.INSTANCE }, null, true, null, BeaconSettingsContent(kind.toByte()),
                null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
        }
        ComposeUtils.button(FunctionZero {
            scope.launch {
                val saved = (panel.client.value as NetworkApiClient).getSettings(LinkedHashMap(form))
                saved.exceptionOrNull()?.let { panel.error.value = it.message } ?: run { panel.message.value = saved.getOrThrow() }
            }
        }, null, true, null, null, null, ComposeSpacing.label("Save settings"), composer, 0, 0)
    }
}
