/*
 * Three states for the privileged shell, each carrying a readable label.
 */
package unnamed

/** Whether privileged shell commands can run now (ShizukuManager.shellStatus). */
enum class ShellStatus(@JvmField val label: String) {
    NOT_RUNNING("not running"),
    NO_PERMISSION("permission missing"),
    READY("ready"),
}
