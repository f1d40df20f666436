package app.search

import app.analytics.Analytics
import app.downloads.playRequests
import app.destination.DetailDestination
import app.feed.FetchEvent
import app.feed.StationRequest
import app.livestream.LiveStreamRepository
import app.radio.model.Station
import app.radio.model.StationType
import app.result.ApiError
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.stations.StationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

/**
 * Starts a station's live stream on the live radio player: the station is looked up among the
 * content API's stations by its id; an unknown station, or one this location may not play, is
 * reported as an error event. Live radio needs no sign-in, so it never asks to navigate.
 */
class LiveStreamStarter(
    private val stations: StationDataSource,
    private val liveStream: LiveStreamRepository,
) : SearchContext, Analytics {
    override fun callScheduler(request: StationRequest): Flow<DataState<FetchEvent>> = flow {
        emit(Loading)
        val plays = playRequests.get()
        val station = StationType.entries.firstNotNullOfOrNull { type ->
            ((stations.fetchStations(type).last() as? ApiSuccessResult<*>)?.data as? Station)
                ?.takeIf { it.id == request.stationId }
        }
        when {
            station == null -> emit(ApiSuccessResult(FetchEvent.Error(ApiError("unknown station ${request.stationId.value}"))))
            station.type in liveStream.player.geoBlockedStations.value ->
                emit(ApiSuccessResult(FetchEvent.Error(ApiError("${station.name} can't be played here"))))
            // A Play (a station's or an item's) asked for since this lookup began wins over it.
            playRequests.get() != plays -> Unit
            else -> liveStream.player.play(station.type)
        }
    }

    override fun observeEnabled(): Flow<DetailDestination> = emptyFlow()
}
