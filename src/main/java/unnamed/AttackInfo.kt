package unnamed

/** A detection type of the beacon device: its title, what it detects, the label of its numeric setting, and
 * whether it is seen over Wi-Fi (else over Bluetooth). */
class AttackInfo(
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val settingLabel: String,
    @JvmField val wifi: Boolean,
)
