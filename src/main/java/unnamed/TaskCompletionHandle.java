/*
 * Completes a shared task state at most once, either with a null result or with an exception, and
 * notifies that state's listeners after releasing its lock.
 */
package unnamed;

@SuppressWarnings({
        "SpellCheckingInspection",
        "UnusedAssignment"
})
public final class TaskCompletionHandle {
    public final TaskState taskState;

    public TaskCompletionHandle() {
        TaskState state = new TaskState();
        // The lock object guards isComplete, result and exception.
        state.lock = new Object();
        state.listeners = new ListenerQueue();
        taskState = state;
    }

    // Calls checkNotComplete under the lock before marking completion, whereas setException just
    // returns when the state is already complete.
    public final void complete() {
        TaskState state = taskState;

        synchronized(state.lock) {
            state.checkNotComplete();
            state.isComplete = true;
            state.result = null;
        }
        ((ListenerQueue) state.listeners).notifyListeners(state);
    }

    // A null exception is rejected before the lock is taken. Listeners are notified only when this
    // call completed the state.
    public final void setException(Exception e) {
        TaskState state = taskState;
        NullChecks.requireNonNull("Exception must not be null", e);

        synchronized(state.lock) {
            if (state.isComplete) {
                return;
            }
            state.isComplete = true;
            state.exception = e;
        }
        ((ListenerQueue) state.listeners).notifyListeners(state);
    }
}
