package unnamed

import android.view.ActionMode
import android.view.View

/**
 * Holds the system ActionMode shown for [view]; toolbar requests run one at a time under
 * [mutex].
 */
class SelectionToolbarController(
    val view: View,
    val onAction: Function1<*, *>,
    val onDismiss: kotlin.Function0<*>,
) : ActionModeProvider {

    var actionMode: ActionMode? = null
    var callback: ToolbarCallback? = null
    var selectionUiHideRunnable: Runnable? = null
    val mutex = RequestMutex()
    val cachedActionModeCallback = LazyValue(ToolbarAction(this, 0))
    val showAction = ToolbarAction(this, 1)
    val hideAction = ToolbarAction(this, 2)

    override suspend fun setupSelectionObserver(request: ToolbarRequest) {
        // The show request runs while holding mutex at default priority, so it is serialized with
        // other toolbar requests.
        runScoped(MutexTask(Priority.Default, mutex, ShowRequestTask(this, request, null, 0), null))
    }
}
