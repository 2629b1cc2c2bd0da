// Stands in for Compose runtime pieces kept under local names: RememberObserver's callbacks and what it disposes.
package unnamed

/** RememberObserver: entering and leaving the composition, or abandoned before entering. */
interface RememberCallbacks {
    fun onEnter()

    fun onLeave()

    fun onAbandon()
}

interface Controller {
    fun dispose()
}
