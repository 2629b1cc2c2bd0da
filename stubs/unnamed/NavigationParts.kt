// Stands in for androidx.navigation-compose internals that DispatchComposable's library branches name (NavHost,
// the entry host, routes and back stack state), and for a few small Compose pieces beside them.
package unnamed

import android.view.View

class ModelHolder

class ScreenState

class EntryModel

class RouteArgs

class RouteController

class NavHostState

interface ScreenCallbacks {
    fun onEntry(entry: BackStackEntry)
}

/** The composable of a back stack entry (kind 17): the model's content for that entry; nothing here. */
class EntryContent(@JvmField val model: EntryModel, @JvmField val entry: BackStackEntry, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

object EntryHost {
    /** Shows an entry's content. */
    @JvmStatic fun content(entry: BackStackEntry, state: ScreenState, content: ComposableBlock, composer: Composer, changed: Int) {
        // Calls content with no owners provided, where navigation-compose's LocalOwnersProvider
        // gives it the entry as lifecycle, view model and saved state owner.
        content.invoke(composer, changed)
    }
}

/**
 * navHost has an empty body and shows nothing, where navigation-compose's NavHost composes the
 * current back stack entry's destination.
 */
object NavRouter {
    /** NavHost: the app keeps its tabs in SetupState, so there is no route graph to show. */
    @JvmStatic fun navHost(args: RouteArgs, controller: RouteController, start: Any?, route: Any?, state: NavHostState, composer: Composer, changed: Int) {}
}

/** A composable lambda as some screens call it. */
interface ScopeLambda {
    fun render(composer: Composer, changed: Int)
}

/** An icon button: a clickable box calling onClick. */
object ComposeButtonHolder {
    @JvmStatic fun draw(onClick: Function0<Any?>, composer: Composer, changed: Int) {
        composer.clickable(-1776040049, onClick, true)
        composer.close()
    }
}

/** Writes what it is given into a state (kind 23). */
class StateSetter(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : FunctionOne {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

object HubHelpers {
    /** The label of DispatchComposable's second button. */
    @JvmField val buttonContent: (Any?, Any?, Any?) -> Any? = { _, c, _ -> (c as Composer).text("OK") }

    /** onSizeChanged: action gets the view's size (width and height packed) whenever the modifier is applied. */
    @JvmStatic fun withAction(modifier: UiModifier, action: FunctionOne): UiModifier =
        (modifier as Modifier).then { v: View -> action.invoke(PackedSize((v.width.toLong() shl 32) or v.height.toLong())) }
}

object ComposeWrapperKt {
    /** LinearProgressIndicator: a bar filled to progress() (0 to 1). */
    @JvmStatic fun refreshButton(progress: Action, modifier: Modifier?, color: Long, track: Long, cap: Int, gap: Float, stop: Any?, composer: Composer, changed: Int) {
        val bar = composer.leaf(-1426418442) { ctx -> android.widget.ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal) }
        modifier?.applyTo(bar)
        bar.progress = Math.round((progress.invoke() as Float) * 100)
    }

    /** An indeterminate progress indicator. */
    @JvmStatic fun render(modifier: Modifier?, color: Long, strokeWidth: Float, cap: Int, gap: Float, composer: Composer, changed: Int, defaults: Int) {
        // modifier and the colour and stroke values are ignored, where material3's indicator
        // applies them.
        composer.leaf(-1426418441) { ctx -> android.widget.ProgressBar(ctx) }
    }
}
