/*
 * Dispatches a numbered suspend task. Each branch casts target to the type its task expects, so a
 * mismatched target throws ClassCastException. Several branches collect a flow and suspend until
 * that collection ends. Every branch except 6 falls through to return Unit.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import nl.jalleto.commute.ui.MainActivity

/**
 * Runs the suspend task selected by [taskType] on [target]. Task 7 keeps waiting for frames
 * while [scope] is active; task 6 returns the result of its scoped block.
 */
internal suspend fun runTask(taskType: Int, target: Any?, scope: CoroutineScope): Any? {
    // Any taskType outside 0 to 13 goes to the else branch.
    when (taskType) {
        0 -> {
            val owner = target as SnapshotObserver
            val values = observeAsFlow(SnapshotReader(owner, 13))
            val handler = ValueHandler(owner, 2)
            val wrapped = ValueHandler(handler, 3)
            // A fresh counter is made on each run and shared only with this collector.
            val counter = IntHolder()
            values.collect(ForwardingCollector(counter, wrapped, 0))
        }
        1 -> {
            val source = target as EventSource
            val first = IntHolder()
            val second = IntHolder()
            val third = IntHolder()
            val events = source.events.asFlow()
            events.collect(EventCollector(first, second, third, source, 2))
        }
        // Suspends until the holder's task completes; its result is dropped and Unit is returned.
        2 -> (target as PendingTaskHolder).task.await()
        3 -> resetState(target as ResettableState, null)
        4 -> {
            val state = (target as AnimatedHolder).animation as AnimationTarget
            animateTo(state, 0f, springSpec(0f, 400f, 0.5f, 1), true, AnimationCallback(23))
        }
        5 -> {
            val applicationContext = (target as MainActivity).applicationContext
            // Passes the application context rather than the activity itself.
            CarConnectionManager.onAppStarted(applicationContext)
        }
        // This is the only branch that returns its block's result instead of Unit.
        6 -> return runScoped(QueueTask((target as QueueOwner).queue, null, 11))
        7 -> {
            // Waits for one frame after another until the scope is no longer active
            while (isContextActive(scope.coroutineContext)) {
                // Each wait uses the frame clock of the running coroutine's context, while the
                // loop condition checks the scope's context.
                frameClockOf(coroutineContext).awaitFrame(FrameCallback(7))
            }
        }
        // Jumps straight to 0f without animating.
        8 -> (target as FloatAnimationOwner).animation.snapTo(0f)
        9 -> (target as RefreshController).refresh()
        10 -> {
            val owner = target as CountingObserver
            val counter = IntHolder()
            // The counter starts at 1 rather than 0 before the reader receives it.
            counter.value = 1
            val updates = observeAsFlow(CounterReader(owner, counter, 9))
            // As a newer value arrives, any unfinished handling of the previous one is cancelled.
            collectLatestFrom(updates, UpdateHandler(owner, null))
        }
        11 -> (target as SyncTarget).sync()
        12 -> (target as OffsetAnimationOwner).animation.snapTo(PackedOffset(9205357640488583168L))
        13 -> {
            val manager = target as TextSelectionManager
            var copied: StyledText? = null
            // Removes the selected text from the field and keeps it for the clipboard
            if (!isCollapsed(manager.value.selection) && manager.editable) {
                copied = selectedText(manager.value)
                // For "hello world" with 6..11 selected, before is "hello " and after is empty, so
                // the merged text is "hello " with the cursor at 6.
                val before = textBeforeSelection(manager.value, manager.value.content.text.length)
                val after = textAfterSelection(manager.value, manager.value.content.text.length)
                val builder = StyledTextBuilder(before)
                builder.append(after)
                val merged = builder.build()
                val cursor = selectionMin(manager.value.selection)
                // The cursor is collapsed at the selection's lower bound, so no text is left
                // selected.
                val newValue = TextSelectionManager.createValue(merged, textRange(cursor, cursor))
                manager.onValueChange(newValue)
                manager.setHandleState(HandleState.None)
                manager.inputState.changed = true
            }
            // Copied is set only when text was removed, so a collapsed or read-only selection
            // leaves the clipboard untouched.
            if (copied != null) {
                val clipboard = manager.clipboard
                if (clipboard != null) {
                    (clipboard as PlatformClipboard).setClip(toClipEntry(copied))
                }
            }
        }
        else -> {
            val owner = target as StateOwner
            val counter = IntHolder()
            // Forwards every value from the owner's state stream to the owner through a fresh
            // counter.
            StateStream.collectAll(owner.state.stream, ForwardingCollector(counter, owner, 6))
        }
    }
    return Unit
}
