package app.ui.liveaudio

import kotlinx.coroutines.CoroutineScope

/** Records that the user stopped the live audio. */
class LiveAudioStopCollector(private val viewModel: LiveAudioViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A state flow drops equal values, so repeated stops reach collectors only once.
        viewModel.userStopFlag.emit(true)
    }
}
