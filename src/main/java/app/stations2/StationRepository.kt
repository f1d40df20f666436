package app.stations2

import app.core.AppDependencies
import app.radio.model.PlayingStationInfo
import app.radio.model.StationType
import app.eventstream.EventStreamClient
import app.eventstream.data.EventStreamParams
import app.result.ApiSuccessResult
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.PlayingStationApi
import za.co.ellevio.plus.functionality.shared.stations.data.sse.mapping.toPlayingStationInfo

class StationRepository(
    val stationsGraphQlDataSource: AppDependencies,
    val sseDataSource: EventStreamClient
) {
    /**
     * What the station plays now, from the event stream of the given station type; a failure or a
     * closed stream arrives as ApiErrorResult.
     */
    fun streamStations(type: StationType): Flow<DataState<PlayingStationInfo>> =
        sseDataSource.stationsStream(EventStreamParams(type)).map { state ->
            @Suppress("UNCHECKED_CAST")
            if (state is ApiSuccessResult<*>) ApiSuccessResult((state.data as PlayingStationApi).toPlayingStationInfo())
            else state as DataState<PlayingStationInfo>
        }
}
