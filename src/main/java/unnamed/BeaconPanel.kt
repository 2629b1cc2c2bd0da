/*
 * PanelState holds every MutableState the beacon panel reads and writes, and ModelPanelContent
 * rebuilds the panel from them on each pass. Connect parks its action in pending and asks for the
 * local network permission. Once the connect has run, BeaconConnector's result gates the rest:
 * only a set beacon leads on to the detection setup fetch, the firmware release check and the
 * lower part of the panel. Install runs FirmwareUpdateCoroutine over the same states, and each
 * Save, Clear or Test button posts through the connected client and reports through UiMessages.
 * DetectionForm is a keyed view over the detection state's map, and DetectionType adapts one type
 * of it to a card.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.InputType
import android.widget.CheckBox
import androidx.compose.runtime.MutableState as State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The beacon device panel's state: the connection (BeaconConnector's; pending holds Connect until the permission is
 * answered), the firmware update (FirmwareUpdateCoroutine's) and the detection setup (DetectionForm's values).
 */
class PanelState(context: Context) {
    @JvmField val error = MutableState(null)
    @JvmField val remember = MutableState(true)
    /**
     * The stored password is read once, when the panel state is made.
     */
    @JvmField val password = MutableState(AppPrefs.INSTANCE.getBeaconPassword(context))
    @JvmField val message = MutableState(null)
    @JvmField val connecting = MutableState(ConnectState.IDLE)
    @JvmField val client = MutableState(null)
    @JvmField val beacon = MutableState(null)
    @JvmField val release = MutableState(null)
    /**
     * Starts at CONNECTED, which is not a busy state, so Install is enabled as soon as a release
     * is known.
     */
    @JvmField val update = MutableState(FirmwareState.CONNECTED)
    @JvmField val progress = FloatValueState(0f)
    @JvmField val pending = MutableState(null)
    /**
     * Null until a beacon has answered; then it holds DetectionForm.read's map, or an empty map
     * after Clear.
     */
    @JvmField val detection = MutableState(null)
}

/** What reaching the beacon on its own Wi-Fi asks for: Nearby Wi-Fi devices (the "Local network" access) from Android 13, nothing before. */
private fun localNetwork() = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.NEARBY_WIFI_DEVICES) else emptyArray()

/**
 * Kind 4, the beacon device panel: the setup password and Connect (BeaconConnector over the beacon's Wi-Fi), the
 * beacon's answer, then the latest firmware release and its Install button (FirmwareUpdateCoroutine) with the
 * upload's progress, the beacon's settings form (BeaconSettingsContent's labels), which Save sends, and its detection setup.
 * Connect first asks for the local network permission; its answer (DispatchLambda 3) runs the connect or shows why not.
 */
class ModelPanelContent(private val model: AppModel, private val panel: PanelState, kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private fun <T> typed(state: MutableState) = state as State<T>

    override fun invoke(c: Any?, changed: Any?): Any {
        val composer = c as Composer
        val context = model.context
        // Remembered, so every pass launches into the same scope and work started by a button
        // outlives the pass.
        val scope = ComposeSupport.remember(composer) { ComposeSpacing.rememberCoroutineScope(composer) } as CoroutineScope
        val p = panel
        ComposeButton.settingRow("Beacon device", "Put the beacon in setup mode, then connect over its Wi-Fi", null, null, null, composer, 0, 0)
        val field = composer.field(p.password.value as String, FunctionOne { p.password.value = it; Unit }, true)
        field.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        field.hint = "Setup password"
        composer.check(-1052637373, { CheckBox(it) }, "Remember the password", p.remember.value == true, FunctionOne { p.remember.value = it; Unit })
        // Connect is enabled only while IDLE, and its label follows the state: Connect,
        // Connecting… or Connected.
        val idle = p.connecting.value == ConnectState.IDLE
        val permission = unnamed.Dispatchers.rememberValue(ResultContract(2), DispatchLambda(p.pending, context, p.error, p.message, 3), composer, 0)
        val connect = Supplier {
            scope.launch {
                // Cleared first, so Install stays disabled until this connection finds a release.
                p.release.value = null
                BeaconConnector(context, typed(p.error), typed(p.remember), typed(p.password), typed(p.message), typed(p.connecting),
                    typed(p.client), typed(p.beacon)).invoke(this)
                // A failed connect leaves beacon null, and nothing more is fetched.
                if (p.beacon.value == null) return@launch
                // The detection setup is fetched on the IO dispatcher. A failure shows as the
                // error, but the release check still runs, and a null answer reads as every type
                // off.
                runCatching { withContext(Dispatchers.IO) { AppTask(p.client.value, null, 0).invoke(null, null) as JsonValue? } }
                    .onSuccess { p.detection.value = DetectionForm.read(it) }.onFailure { p.error.value = it.message }
                // The latest release, for the Install button.
                @Suppress("UNCHECKED_CAST")
                val found = withContext(Dispatchers.IO) { AppTask(context, null, 4).invoke(null, null) as ResultBox<FirmwareRelease> }
                // A failure with the message "timeout" shows as "Could not check for firmware:
                // timeout" and leaves release null.
                found.exceptionOrNull()?.let { p.error.value = "Could not check for firmware: ${it.message}" } ?: run { p.release.value = found.getOrThrow() }
            }
        }
        ComposeUtils.button({
            // pending is set before the request, so the answer's handler finds the action to run.
            p.pending.value = connect
            permission.launch(localNetwork())
        }, null, idle, null, null, null, ComposeSpacing.label(if (idle) "Connect" else if (p.connecting.value == ConnectState.CONNECTING) "Connecting…" else "Connected"),
            composer, 0, 0)
        composer.startReplaceableGroup(-1052637374)
        (p.error.value as String?)?.let { ComposeTextField.text(it, null, (composer.consume(b61.a) as y51).a.w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0) }
        (p.message.value as String?)?.let { composer.text(it) }
        composer.endReplaceableGroup(false)
        // The keys differ depending on whether a beacon is present, so the two branches keep
        // separate groups.
        composer.startReplaceableGroup(if (p.beacon.value == null) -1052637375 else -1052637376)
        if (p.beacon.value != null) {
            // Install is enabled only in CONNECTED or DONE and only when a release is known; it is
            // disabled while downloading, installing or rebooting.
            val busy = p.update.value in setOf(FirmwareState.DOWNLOADING, FirmwareState.INSTALLING, FirmwareState.REBOOTING)
            val label = c61.S(-1052637377, ComposeSlotLambda(p.release.value, p.beacon.value, 9), composer)
            y5.k(vf0 {
                scope.launch {
                    FirmwareUpdateCoroutine(context, typed(p.release), typed(p.client), typed(p.beacon), typed(p.update), typed(p.error),
                        typed(p.message), p.progress).invoke(this)
                }
            }, b92.a, p.release.value != null && !busy, null, null, null, null, label, composer, 0, 0)
            // The bar appears only while INSTALLING, and it gets the fraction through an Action
            // rather than as a value copied at this pass.
            if (p.update.value == FirmwareState.INSTALLING) ComposeWrapperKt.refreshButton(Action { p.progress.floatValue }, Gaps.EMPTY, 0L, 0L, 0, 0f, null, composer, 0)
            settingsForm(composer, scope, p.beacon.value as BeaconStatus)
            // The detection section waits for the setup that is fetched after connecting.
            if (p.detection.value != null) detection(composer, scope, DetectionForm(p.detection))
        }
        composer.endReplaceableGroup(false)
        return Unit
    }

    /** A field per setting (label kind to key and value); Save posts them all to the beacon. */
    private fun settingsForm(composer: Composer, scope: CoroutineScope, beacon: BeaconStatus) {
        val s = beacon.settings
        // Keyed by label kind, each entry holds the form key and the beacon's value; linkedMapOf
        // keeps this order on screen.
        val fields = linkedMapOf(4 to ("name" to s.name), 12 to ("uuid" to s.uuid), 10 to ("major" to s.major), 11 to ("minor" to s.minor),
            7 to ("interval_min" to s.intervalMin), 8 to ("interval_max" to s.intervalMax), 9 to ("measured_power" to s.measuredPower),
            13 to ("switch_gpio" to s.switchGpio), 14 to ("led_gpio" to s.ledGpio))
        // The display pins are added only when the beacon reports a display; as new keys, they
        // come after the others.
        s.oled?.let { fields[5] = "oled_sda" to it.sda; fields[6] = "oled_scl" to it.scl }
        @Suppress("UNCHECKED_CAST")
        val form = ComposeSupport.remember(composer) { LinkedHashMap<String, String>() } as LinkedHashMap<String, String>
        for ((kind, field) in fields) {
            val value = form.getOrPut(field.first) { field.second.toString() }
            z51.a(value, FunctionOne { form[field.first] = it as String; Unit }, null, true, null, BeaconSettingsContent(kind.toByte()),
                null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
        }
        // The form is copied as the request starts, so edits made while it runs don't change what
        // is sent.
        send(composer, scope, "Save settings") { getSettings(LinkedHashMap(form)) }
    }

    /** A button that sends a request to the beacon; its answer shows as the panel's message, or its failure as the error. */
    private fun send(composer: Composer, scope: CoroutineScope, label: String, request: suspend NetworkApiClient.() -> ResultBox<String>) {
        ComposeUtils.button({
            scope.launch {
                // The client is cast to NetworkApiClient; these buttons are drawn only once a
                // beacon has answered.
                val answer = (panel.client.value as NetworkApiClient).request()
                val failure = answer.exceptionOrNull()
                UiMessages.show(model.context, typed(panel.error), typed(panel.message), failure?.message ?: answer.getOrThrow(), failure != null)
            }
        }, null, true, null, null, null, ComposeSpacing.label(label), composer, 0, 0)
    }

    /**
     * The beacon's detection setup: a card per detection type (on or off, its number), the light pattern and its two
     * colours, how long an alert shows, the sweep interval and the devices to ignore. Save sends it, Clear clears the
     * beacon's setup, Test shows the chosen pattern.
     */
    private fun detection(composer: Composer, scope: CoroutineScope, form: DetectionForm) {
        ComposeButton.heading("Detection", null, composer, 0, 0)
        // One card per catalog entry, in the map's order, each bound to the form through
        // DetectionType.
        for ((key, info) in AttackCatalog.attacksByKey) {
            val card = ComposeScreenRenderer((info as AttackInfo).title, info.description, DetectionType(key as String, info, form), 4)
            ComposeSpacing.sectionCard(MathUtil.composableLambda(-1052637378, card, composer), composer, 6)
        }
        val row = SpacedArrangement(8f, ArrangementAlignment(0))
        composer.text("Light pattern")
        // The chips start at the form's pattern index. The form is passed as both host and store,
        // so picking a chip writes "pattern".
        LayoutComposables.flowRow(null, row, null, null, 0, 0, ComposeScreenRenderer(OptionState(form["pattern"].toInt()), form, form, 3), composer, 0, 0)
        for ((key, title) in listOf("color1" to "First colour", "color2" to "Second colour")) {
            composer.text(title)
            LayoutComposables.flowRow(null, row, null, null, 0, 0, ComposeSlotLambda(form[key], FunctionOne { form[key] = it as String; Unit }, 8),
                composer, 0, 0)
        }
        composer.call(BeaconSettingsContent(16))
        seconds(composer, form, "show_s", AttackCatalog.allDurations)
        composer.text("Sweep interval")
        seconds(composer, form, "sweep_s", AttackCatalog.sweepIntervals)
        z51.a(form["ignore"], FunctionOne { form["ignore"] = it as String; Unit }, null, true, null, BeaconSettingsContent(17), null,
            BeaconSettingsContent(18), false, null, null, null, false, 3, 1, null, null, composer, 0, 0, 0)
        send(composer, scope, "Save detection") { detect(form.sent()) }
        // On success, the local setup becomes an empty map, so every type reads as off and each
        // field falls back to its default.
        send(composer, scope, "Clear detection") { clearDetection().also { if (it.exceptionOrNull() == null) panel.detection.value = emptyMap<String, String>() } }
        // Tests the pattern and colours as they stand in the form, whether saved or not.
        send(composer, scope, "Test light") { testPattern(form["pattern"].toInt(), form["color1"], form["color2"]) }
    }

    /** Chips over values (seconds, shown with formatSeconds); the one closest to the form's value is chosen. */
    private fun seconds(composer: Composer, form: DetectionForm, key: String, values: List<*>) {
        // A missing or non-numeric value counts as 0 when finding the closest chip.
        val chosen = AttackCatalog.closestIndex(values, form[key].toIntOrNull() ?: 0)
        composer.flow(-1052637379, 8f)
        // Choosing a chip stores its seconds as text under key.
        values.forEachIndexed { i, value ->
            OptionComposables.option(i == chosen, Action { form[key] = value.toString(); Unit }, LabelContent(AttackCatalog.formatSeconds(value as Int), 0),
                null, true, null, null, null, null, null, null, null, composer, 0, 0)
        }
        composer.close()
    }
}

/**
 * The beacon's detection setup as the panel edits it, under the form keys /api/detect takes (README, Settings): each
 * detection type's AttackCatalog key with its number, sent while the type is on ("on_<key>" here); pattern (a
 * lightPatterns index), color1 and color2 (hex RGB), show_s and sweep_s (seconds) and ignore (MAC addresses).
 */
class DetectionForm(private val state: MutableState) : OptionHost, OptionStore {
    @Suppress("UNCHECKED_CAST")
    private val values get() = state.value as Map<String, String>

    /**
     * The lookup falls through the stored value, then DEFAULTS, then "". With nothing stored,
     * color1 gives ColorPalette.colors[0] and a type's number gives "".
     */
    operator fun get(key: String) = values[key] ?: DEFAULTS[key] ?: ""

    operator fun set(key: String, value: String) {
        // A new map replaces the state's value rather than the old map being changed in place.
        state.value = values + (key to value)
    }

    override fun select(index: Int) = set("pattern", index.toString())

    /**
     * The on flag is its own "on_<key>" entry, so a type's number survives being switched off.
     */
    fun isOn(key: String) = values.containsKey("on_$key")

    fun setOn(key: String, on: Boolean) {
        // Switching off removes only the flag; switching on stores "1".
        state.value = if (on) values + ("on_$key" to "1") else values - "on_$key"
    }

    /** What Save sends: every field, and each type that is on with its number. */
    fun sent(): Map<String, String> = DEFAULTS.mapValues { get(it.key) } + AttackCatalog.attacksByKey.keys.map { it as String }.filter(::isOn).associateWith(::get)

    companion object {
        // These keys also fix which plain fields sent() includes.
        private val DEFAULTS = mapOf("pattern" to "0", "color1" to ColorPalette.colors[0], "color2" to ColorPalette.colors[1], "show_s" to "0",
            "sweep_s" to "0", "ignore" to "")

        /** The form's values for the setup the beacon sent (none: every type off). */
        fun read(setup: JsonValue?): Map<String, String> {
            // No setup gives an empty map, so every field is at its default.
            val json = setup?.json ?: return emptyMap()
            // Every key is copied as its string value, and a key the catalog knows also gets its
            // on flag, so each type the beacon sent counts as on.
            return json.keys().asSequence().flatMap { key ->
                listOfNotNull(key to json.getString(key), ("on_$key" to "1").takeIf { AttackCatalog.attacksByKey.containsKey(key) })
            }.toMap()
        }
    }
}

/** One detection type's card controls (ScreenController) over the form. */
class DetectionType(private val key: String, info: AttackInfo, private val form: DetectionForm) : ScreenController {
    override val label: String = info.settingLabel
    /**
     * Both properties read and write the form directly; the card keeps no copy.
     */
    override var on: Boolean
        get() = form.isOn(key)
        set(value) = form.setOn(key, value)
    override var number: String
        get() = form[key]
        set(value) {
            // The number is stored even while the type is off, and it is sent once the type is on.
            form[key] = value
        }
}
