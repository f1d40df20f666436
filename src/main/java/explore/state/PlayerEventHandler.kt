/*
 * Reacts to playback results for one PlaybackTarget. Results that are not DataSuccess are ignored.
 * A success's data is treated as a PlaybackEvent that shows an error message tied to the target's
 * media, sets the loading flag, or navigates.
 */
package explore.state

import androidx.mediarouter.app.NavigatorActions
import event.PlaybackError
import event.PlaybackEvent
import event.PlaybackLoading
import event.PlaybackNavigate
import kotlinx.coroutines.flow.first
import app.content4.ContentReference
import message.MessageHandler
import playback.PlaybackTarget
import app.playback.state.PreRecordedState
import app.result.DataState
import result.DataSuccess
import app.result.ApiSuccessResult

class PlayerEventHandler(
    val viewModel: MediaBrowserViewModel,
    val target: PlaybackTarget
) : suspend (DataState<*>) -> Unit {
    override suspend fun invoke(result: DataState<*>) {
        if (result !is DataSuccess) return
        // Data of any other type throws ClassCastException here.
        when (val event = result.data as PlaybackEvent) {
            is PlaybackError -> MessageHandler.show(viewModel.messageHandler, event.message, PreRecordedState(ContentReference(target.media.id(), target.media.type())))
            PlaybackLoading -> viewModel.isLoading.emit(true)
            // Suspends until the connectivity flow emits its first value, then navigates with that
            // state.
            PlaybackNavigate -> NavigatorActions.navigate(viewModel.appNavigator, viewModel.connectivity.connectionState().first())
        }
    }
}
