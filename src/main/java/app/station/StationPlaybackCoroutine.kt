/*
 * Handles the result of a station action. Results that are not ApiSuccessResult are ignored. A
 * successful result is sent by action kind to playback, to the refresh flag or to navigation.
 */
package app.station

import androidx.mediarouter.app.V_2
import app.detail.ApiSuccessResult
import app.result.DataState
import app.playback.state.AudioStreamType
import app.radio.model.Station
import kotlinx.coroutines.flow.first
import playaction.NavigateAction
import playaction.PlayAction
import playaction.RefreshAction
import playaction.StationAction

internal class StationPlaybackCoroutine(
    private val viewModel: StationVm,
    private val station: Station
) : suspend (DataState<*>) -> Unit {
    override suspend operator fun invoke(source: DataState<*>) {
        if (source is ApiSuccessResult<*>) {
            // The cast throws ClassCastException if the success data is not a StationAction.
            val result = source.data as StationAction
            // PlayAction plays its payload with an AudioStreamType built from this station's type.
            when (result) {
                is PlayAction -> viewModel.stationSource.play(result.payload, AudioStreamType(station.type))
                // This only raises the flag. RefreshResetCoroutine is what sets it back to false.
                RefreshAction -> viewModel.refreshingFlow.emit(true)
                NavigateAction -> {
                    val navigator = viewModel.appNavigator
                    // Suspends until the session source's login flow emits, then passes that first
                    // value and the navigator to V_2.r0.
                    V_2.r0(navigator, viewModel.stationControlSource.loggedInFlow().first())
                }
            }
        }
    }
}
