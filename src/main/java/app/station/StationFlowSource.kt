package app.station

import app.livestream.LiveStreamRepository
import app.radio.model.Station
import app.radio.model.StationType
import app.result.DataState
import app.stations.StationDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A station as the station screens follow it: its data, and whether the live radio plays it.
 */
class StationFlowSource(
    private val stationDataSource: StationDataSource,
    private val liveStreamRepository: LiveStreamRepository,
) {
    /** Whether the live radio plays the station of this type now. */
    fun observe(type: StationType): Flow<Boolean> = liveStreamRepository.player.playingStation.map { it == type }

    /** The station of this type from the station list (ActionThunk case 12). */
    fun observeStation(type: StationType): Flow<DataState<Station>> = stationDataSource.fetchStations(type)
}
