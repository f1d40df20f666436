package app.feed

import app.radio.model.StationId

/**
 * A request to start the live stream of the station with this id.
 */
data class StationRequest(val stationId: StationId)
