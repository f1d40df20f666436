/*
 * One-argument callback whose action is chosen by mode: 0 sets the state to true when the result's
 * b.c is set, 1 stores p0.c_2 of coordinates.Z(0L), 2 flips a Boolean state and ignores the
 * argument, and any other mode sets the state to null.
 */
package app.player.ui2

import R0.G_2
import U.O2_2
import X.X_2
import androidx.compose.runtime.MutableState

class StateUpdater(
    private val state: X_2<Any?>,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * The density argument is not used; this constructor always selects mode 1.
     */
    constructor(density: androidx.compose.ui.unit.Density, state: MutableState<Any?>) : this(state, 1)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as G_2
                if (result.b.c) {
                    state.value = true
                }
            }

            1 -> {
                val coordinates = value as G0.p_2
                val position = coordinates.Z(0L)
                state.value = p0.c_2(position)
            }

            2 -> {
                value as Boolean
                state.value = !(state.value as Boolean)
            }

            else -> {
                value as O2_2
                state.value = null
            }
        }
    }
}
