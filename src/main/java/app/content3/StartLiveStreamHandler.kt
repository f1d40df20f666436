/*
 * Follows the same three-way dispatch as StartLatestAudioEpisodeHandler. The difference is that a
 * PlayEvent targets the live audio stream of the given station instead of a recorded episode.
 * Results that are not successful are ignored.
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

import app.playback.state.AudioStreamType

import app.radio.model.StationType

import app.datasource.ContentDataSource

import kotlinx.coroutines.flow.first

class StartLiveStreamHandler(
    private val viewModel: MediaBrowseViewModel,
    private val station: StationType,
    private val dataSource: ContentDataSource
) {
    // Reacts to a successful result only; other states are ignored
    suspend operator fun invoke(
        it: DataState<*>
    ) {
        when (it) {
            is ApiSuccessResult -> {
                // If the success value is not an ActionEvent, this throws ClassCastException.
                // Events outside the three branches fall through with no effect.
                when (val event = it.value as ActionEvent) {
                    is PlayEvent -> {
                        ActionHandler.handle(
                            viewModel.actionHandler,
                            event.action,
                            AudioStreamType(station)
                        )
                    }
                    BusyEvent -> viewModel.isBusy.emit(true)
                    // Navigation waits for the data source's first emission, so it cannot run
                    // before that value exists.
                    LoadEvent -> V_2.r0(viewModel.appNavigator, dataSource.flow().first())
                }
            }
            else -> {}
        }
    }
}
