package app.usecase

import app.playback.state.LifecycleState
import app.playback2.PlaybackDataProvider
import kotlinx.coroutines.flow.Flow

/** A view model's use of the app's player ([repository]) that it reads as a flow: the player's lifecycle. */
class FlowUseCase(val repository: PlaybackDataProvider) {
    operator fun invoke(): Flow<LifecycleState> = repository.playbackInteractor.lifecycleStates()
}
