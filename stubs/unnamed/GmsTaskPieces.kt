// Stands in for Google Play services' Tasks internals (task state, listener queue, null check) kept under local names.
package unnamed

/** A task's outcome, guarded by lock. */
class TaskState {
    @JvmField
    var lock: Any? = null
    @JvmField
    var listeners: Any? = null
    @JvmField
    var isComplete = false
    @JvmField
    var result: Any? = null
    @JvmField
    var exception: Exception? = null

    fun checkNotComplete() {
        check(!isComplete) { "Task is already complete" }
    }
}

/** Completion listeners, each run once when the task completes. */
class ListenerQueue {
    @JvmField
    val queue = ArrayDeque<(TaskState) -> Unit>()

    fun notifyListeners(state: TaskState) {
        while (true) {
            val listener = synchronized(queue) { queue.removeFirstOrNull() } ?: return
            listener(state)
        }
    }
}

object NullChecks {
    @JvmStatic
    fun requireNonNull(message: String, value: Any?): Any = requireNotNull(value) { message }
}
