/*
 * The four radios the rules switch, each with the label that messages and settings show; entries
 * lists them in declaration order.
 */
package unnamed;

/** The radios the rules switch. */
public enum RadioStation {
    WIFI("Wi-Fi"),
    BLUETOOTH("Bluetooth"),
    MOBILE_DATA("Mobile data"),
    NFC("NFC");

    public static final EnumEntries<RadioStation> entries = new EnumEntries<>(values());

    public final String label;

    RadioStation(String label) {
        this.label = label;
    }
}
