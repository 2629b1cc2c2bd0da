// Stands in for the Compose runtime's mutableFloatStateOf: a float the stand-in's state holds (a write recomposes).
package unnamed

import androidx.compose.runtime.MutableFloatState

class FloatValueState(initial: Float) : MutableFloatState {
    private val state = MutableState(initial)

    override var floatValue: Float
        get() = state.value as Float
        set(value) {
            state.value = value
        }

    override fun component1() = floatValue

    override fun component2(): (Float) -> Unit = { floatValue = it }
}
