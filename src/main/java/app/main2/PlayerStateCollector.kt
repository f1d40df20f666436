/*
 * On a SuccessState, emits false to isPlayingFlow regardless of the result, and ignores every
 * other LoadState.
 */
package app.main2

import state.LoadState
import state.SuccessState

class PlayerStateCollector(
    val owner: MainViewModel,
) : suspend (LoadState) -> Unit {
    override suspend fun invoke(state: LoadState) {
        if (state is SuccessState) {
            owner.isPlayingFlow.emit(false)
        }
    }
}
