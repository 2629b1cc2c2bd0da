/*
 * Pairs each numeric code sent through IShellService.run with the words of a shell command. Codes
 * run from 1 to 9, each radio's on code is followed by its off code, and command holds the
 * argument list already split into words.
 */
package unnamed

/**
 * The commands IShellService.run(code) carries out as the shell user: each radio on and off, and
 * opening Flitsmeister on the phone.
 */
enum class ShellTarget(@JvmField val code: Int, vararg val command: String) {
    WIFI_ON(1, "svc", "wifi", "enable"),
    WIFI_OFF(2, "svc", "wifi", "disable"),
    BLUETOOTH_ON(3, "svc", "bluetooth", "enable"),
    BLUETOOTH_OFF(4, "svc", "bluetooth", "disable"),
    MOBILE_DATA_ON(5, "svc", "data", "enable"),
    MOBILE_DATA_OFF(6, "svc", "data", "disable"),
    NFC_ON(7, "svc", "nfc", "enable"),
    NFC_OFF(8, "svc", "nfc", "disable"),
    /**
     * Starts the launcher activity of the given package through am start.
     */
    OPEN_FLITSMEISTER(9, "am", "start", "-a", "android.intent.action.MAIN", "-c", "android.intent.category.LAUNCHER", "-p", "nl.flitsmeister"),
}
