package app.stations2

import app.core.AppDependencies
import app.radio.model.StationType
import app.eventstream.EventStreamClient

class StationRepository(
    val stationsGraphQlDataSource: AppDependencies,
    val sseDataSource: EventStreamClient
) {
    /**
     * Streams come only from stationsGraphQlDataSource, keyed by the given station type.
     */
    fun streamStations(type: StationType) =
        stationsGraphQlDataSource.stationsStream(type)
}
