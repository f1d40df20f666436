/*
 * Handles playback results like PlayerEventHandler, except that an error message is shown with an
 * AudioStreamType built from the station type instead of a content reference.
 */
package explore.state

import androidx.mediarouter.app.NavigatorActions
import event.PlaybackError
import event.PlaybackEvent
import event.PlaybackLoading
import event.PlaybackNavigate
import kotlinx.coroutines.flow.first
import message.MessageHandler
import app.playback.state.AudioStreamType
import app.result.DataState
import result.DataSuccess
import app.result.ApiSuccessResult
import app.radio.model.StationType

class ShowErrorHandler(
    val viewModel: MediaBrowserViewModel,
    val stationType: StationType
) : suspend (DataState<*>) -> Unit {
    override suspend fun invoke(result: DataState<*>) {
        // Every result that is not a DataSuccess is dropped without effect.
        if (result !is DataSuccess) return
        when (val event = result.data as PlaybackEvent) {
            is PlaybackError -> MessageHandler.show(viewModel.messageHandler, event.message, AudioStreamType(stationType))
            PlaybackLoading -> viewModel.isLoading.emit(true)
            PlaybackNavigate -> NavigatorActions.navigate(viewModel.appNavigator, viewModel.connectivity.connectionState().first())
        }
    }
}
