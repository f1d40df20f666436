/*
 * On a SuccessState, forwards the state's result to isPlayingFlow, and emits nothing for other
 * LoadState values.
 */
package app.main2

import state.LoadState
import state.SuccessState

class PlayerStateCollectorTwo(
    val owner: MainViewModel,
) : suspend (LoadState) -> Unit {
    override suspend fun invoke(state: LoadState) {
        if (state is SuccessState) {
            val result = state.result
            owner.isPlayingFlow.emit(result)
        }
    }
}
