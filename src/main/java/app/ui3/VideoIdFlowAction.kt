package app.ui3

import app.content4.BrightcoveMediaId
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Runs when the view model's video-id flow is collected anew: no video's cross-device resume has
 * been consumed yet, so the marker in uiState starts out empty (as for each new id, see
 * SourceCollector).
 */
class VideoIdFlowAction(
    private val viewModel: VideoPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (FlowCollector<BrightcoveMediaId>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BrightcoveMediaId>) {
        viewModel.uiState.update { null }
    }
}
