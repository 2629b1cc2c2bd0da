// Placeholder for the first-commit ProbeCoroutine.kt while that file is staged: its constructor only. Delete it when
// ProbeCoroutine.kt comes off the staged list.
package unnamed

class ProbeCoroutine(@JvmField val service: PlaylistRequest, @JvmField val variant: Byte)
