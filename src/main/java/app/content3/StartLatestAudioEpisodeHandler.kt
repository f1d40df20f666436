/*
 * Turns a successful action result into one of three effects for a latest-episode request: handing
 * a play action to the action handler, marking the screen busy, or navigating with the data
 * source's current value. Any other DataState does nothing.
 */
package app.content3

import androidx.mediarouter.app.V_2

import app.action.ActionHandler

import app.event.ActionEvent
import app.event.BusyEvent
import app.event.LoadEvent
import app.event.PlayEvent

import app.state.ApiSuccessResult
import app.state.DataState

import app.playback.state.PreRecordedState

import app.content4.ContentId
import app.content4.ContentReference

import app.datasource.ContentDataSource

import kotlinx.coroutines.flow.first

class StartLatestAudioEpisodeHandler(
    private val viewModel: MediaBrowseViewModel,
    private val params: StartLatestAudioEpisodeParams,
    private val dataSource: ContentDataSource
) {
    // Reacts to a successful result only; other states are ignored
    suspend operator fun invoke(
        it: DataState<*>
    ) {
        when (it) {
            is ApiSuccessResult -> {
                // The cast requires that a success value is always an ActionEvent; any other value
                // throws ClassCastException. An event that matches none of the branches is
                // ignored.
                when (val event = it.value as ActionEvent) {
                    is PlayEvent -> {
                        // The playback target uses only contentId and contentType from params, and
                        // mediaId is unused.
                        ActionHandler.handle(
                            viewModel.actionHandler,
                            event.action,
                            PreRecordedState(
                                ContentReference(
                                    id = ContentId(params.contentId),
                                    type = params.contentType
                                )
                            )
                        )
                    }
                    BusyEvent -> viewModel.isBusy.emit(true)
                    // Suspends until the data source emits once, then passes that first value to
                    // the navigator.
                    LoadEvent -> V_2.r0(viewModel.appNavigator, dataSource.flow().first())
                }
            }
            else -> {}
        }
    }
}
