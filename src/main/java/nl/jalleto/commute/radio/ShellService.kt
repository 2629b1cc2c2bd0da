/*
 * Runs the app's shell requests inside Shizuku's shell process. Each method turns its request into
 * a command line, either svc through ShellTarget or am start, and hands it to the single shell
 * function. That function returns the exit code and the merged output as one "code|output" string.
 */
package nl.jalleto.commute.radio

import nl.jalleto.commute.IShellService
import unnamed.ShellTarget
import kotlin.system.exitProcess

/**
 * The Shizuku user service: Shizuku runs it in its shell process, where the shell's own commands
 * (svc, am) switch radios and start activities. Each call answers "<exit code>|<output>".
 */
class ShellService : IShellService.Stub() {

    override fun run(radioType: Int): String {
        // A code with no ShellTarget entry, such as 99, is answered "1|unknown command 99" and
        // nothing runs.
        val target = ShellTarget.entries.firstOrNull { it.code == radioType }
            ?: return "1|unknown command $radioType"
        return shell(target.command.toList())
    }

    /**
     * The mode indexes NAV_MODES: mode 1 gives "b", and an index outside 0 to 3 falls back to "d".
     */
    override fun navigate(mode: Int, lat: Double, lon: Double): String =
        startView("google.navigation:q=$lat,$lon&mode=${NAV_MODES.getOrElse(mode) { NAV_MODES[0] }}")

    override fun openSpotifyPlaylist(uri: String): String = startView(uri)

    override fun handOffRoute(): String = shell(listOf("am", "start", "-n", "nl.jalleto.commute/.car.RouteHandoffActivity"))

    /** Shizuku calls this to stop the service; the process ends with it. */
    override fun destroy() {
        exitProcess(0)
    }

    private fun startView(uri: String) = shell(listOf("am", "start", "-a", "android.intent.action.VIEW", "-d", uri))

    /**
     * All output, stderr included, is read before waitFor, so a command that prints a lot cannot
     * stall on a full pipe. Because shell is a var, assigning another function changes how every
     * method runs its commands.
     */
    companion object {
        /** Google Maps navigation modes by navigate()'s mode: drive, bicycle, two-wheeler, walk. */
        const val NAV_MODES = "dblw"

        /** Runs one command line as the shell user and answers "<exit code>|<output>". */
        @JvmField
        var shell: (List<String>) -> String = { command ->
            val process = ProcessBuilder(command).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().readText().trim()
            "${process.waitFor()}|$output"
        }
    }
}
