package app.settings2

import androidx.compose.runtime.State

/**
 * Runs the suspend handler currently held in [state] for each collected event.
 */
class StateInvokeLambda(@JvmField val state: State<*>) : suspend (Unit) -> Unit {
    /**
     * Reads the state on every event, so the newest handler runs without restarting collection.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: Unit) {
        (state.value as suspend () -> Unit).invoke()
    }
}
