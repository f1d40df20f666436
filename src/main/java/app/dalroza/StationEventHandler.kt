/*
 * Handles the fetch events produced for one station. Each successful event leads to exactly one
 * action: navigating, passing an error to the playing-station repository with the station's media
 * id, or opening the date picker. Any result that is not a success is ignored.
 */
package app.dalroza

import app.feed.FetchEvent
import app.playback.PlaySource
import app.radio.model.Station
import app.result.ApiSuccessResult
import app.result.DataState
import kotlinx.coroutines.flow.first

internal class StationEventHandler(
    private val viewModel: StationViewModel,
    private val station: Station,
) : suspend (DataState<FetchEvent>) -> Unit {
    override suspend fun invoke(result: DataState<FetchEvent>) {
        if (result !is ApiSuccessResult) return
        when (val event = result.data) {
            FetchEvent.Navigate -> {
                // first() suspends until the analytics enabled flow emits, then passes that single
                // value to the navigator.
                viewModel.appNavigator.navigate(viewModel.analytics.observeEnabled().first())
            }

            is FetchEvent.Error -> {
                viewModel.playingStationRepository.handleError(event.error, PlaySource(station.mediaId))
            }

            FetchEvent.ShowDatePicker -> {
                viewModel.showDatePickerFlow.emit(true)
            }
        }
    }
}
