/*
 * Compose pieces for the main screen, its overflow menu and the detection setup cards. Most are
 * small callbacks that receive the composer untyped and cast it. ChoiceContent binds a
 * ScreenController's on flag and number to a chip and a text field. OptionSelectAction writes a
 * chip index into both OptionState and OptionStore. SetupScreen.content opens a vertical layout,
 * draws the current sub-screen only when one is set, and always closes the layout.
 */
package unnamed

import android.content.Context

// The beacon card's signal bar, the overflow menu, the main screen body, and the pieces of ComposeScreenRenderer's
// option chips and cards (the beacon panel's detection setup) and section buttons.

/** Kind 7: the signal of a place's beacon for its bar, -100 dBm (empty) to -40 dBm (full). */
class BeaconSignalLevel(private val state: DeviceState, kind: Byte) : Action {
    /**
     * Maps rssi linearly onto 0 to 1 and clamps the result: -100 gives 0, -70 gives 0.5, -40 gives
     * 1, and any stronger signal still gives 1.
     */
    override fun invoke(): Any = ((state.rssi + 100) / 60f).coerceIn(0f, 1f)
}

/** The overflow menu's items: the three sub-screens and the app's system settings page. */
object MenuSlots {
    @JvmField val FIRST_TEXT = label("Setup checklist")
    @JvmField val SECOND_TEXT = label("Simulate events")
    @JvmField val THIRD_TEXT = label("App settings")
    @JvmField val FOURTH_TEXT = label("About")
    @JvmField val FIRST_LEADING = icon(R.drawable.ic_checklist)
    @JvmField val SECOND_LEADING = icon(R.drawable.ic_simulate)
    @JvmField val THIRD_LEADING = icon(R.drawable.ic_location)
    @JvmField val FOURTH_LEADING = icon(R.drawable.ic_about)

    /**
     * Each label slot ignores its changed argument and writes the same fixed text every time.
     */
    private fun label(text: String) = ComposableSlot { c, _ -> (c as Composer).text(text) }

    private fun icon(res: Int) = ComposableSlot { c, _ -> ComposeButton.tintedIcon(res, null, 0L, c as Composer, 0, 0); Unit }
}

/** The main screen's body: the sub-screen a card or menu item opened, in the scaffold's padding. */
object SetupScreen {
    @JvmStatic
    fun content(state: SetupState, modifier: UiModifier, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, action: ValueAction,
                composer: UiComposer, changed: Int) {
        (modifier as Modifier).applyTo(composer.open(-1346394542, android.widget.LinearLayout.VERTICAL))
        // With no screen chosen, the layout is still opened and closed, so the body stays an empty
        // column.
        if (state.screen.value != null) ComposeLayout.showLayout(state, composer, 0)
        composer.close()
    }
}

/** A detection type's card controls (ChoiceContent 3): on or off, and its number setting under its label. */
interface ScreenController {
    val label: String
    var on: Boolean
    var number: String
}

/** A callback that takes one value. */
interface ValueAction : FunctionOne

/** Kind 3: hands the value on to onResult. */
class SettingsAction(controller: ScreenController, state: SetupState, private val onResult: ValueAction, kind: Byte) : ValueAction {
    /**
     * Passes the value to onResult unchanged and returns whatever onResult returns.
     */
    override fun invoke(value: Any?): Any? = onResult.invoke(value)
}

class OptionState(@JvmField var selectedIndex: Int)

interface OptionHost

/** Keeps the chip chosen (the light pattern, by its index). */
interface OptionStore {
    fun select(index: Int)
}

object OptionLists {
    /** The option chips' choices: the beacon's light patterns. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val OPTIONS: List<String> = AttackCatalog.lightPatterns as List<String>
}

/** Selects the chip at index. */
class OptionSelectAction(private val index: Int, host: OptionHost, private val store: OptionStore, private val state: OptionState) : Action {
    override fun invoke(): Any {
        // Both OptionState and OptionStore receive the same index, and the local state is written
        // first.
        state.selectedIndex = index
        store.select(index)
        return Unit
    }
}

/** A chip's or a segment's label (LabelContent 0, ItemLabel 22). */
class LabelContent(private val text: String, kind: Byte) : ComposableSlot {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).text(text)
}

class ItemLabel(private val section: Section, kind: Byte) : ComposableSlot {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).text(section.label)
}

enum class Section(@JvmField val label: String) {
    ALL("All");

    companion object {
        /**
         * EntryList gets the count 1 and an array that holds the single constant ALL.
         */
        @JvmField val ENTRIES = EntryList(1, arrayOf<Any?>(ALL))
    }
}

/** Selects the section. */
class SectionSelectAction(private val section: Section, private val selection: MutableValue, linked: MutableValue, extra: MutableValue) : Action {
    override fun invoke(): Any {
        // Only selection is written, and the value it takes is the section itself.
        selection.setValue(section)
        return Unit
    }
}

/** A card's chips (kind 3: a detection type's On chip and its number field) and content (kind 18). */
class ChoiceContent(private val controller: ScreenController, kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = controller
        // The chip's action flips controller.on in place and reads the current value on each
        // click, so two clicks bring it back to where it started.
        OptionComposables.option(c.on, Action { c.on = !c.on; Unit }, LabelContent("On", 0), null, true, null, null, null, null,
            null, null, null, composer as Composer, 0, 0)
        // The text field writes every edit straight into controller.number as a String, and the
        // field's label is the controller's label.
        z51.a(c.number, FunctionOne { c.number = it as String; Unit }, null, true, null, LabelContent(c.label, 0), null, null,
            false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
        return Unit
    }
}

class ScreenContent(context: Context, primary: MutableValue, secondary: MutableValue, kind: Byte) : ComposableSlot {
    override fun invoke(composer: Any?, changed: Any?): Any = Unit
}
