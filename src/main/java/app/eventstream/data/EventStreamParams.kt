package app.eventstream.data

import app.radio.model.StationType
import okhttp3.Request
import za.co.ellevio.plus.functionality.shared.stations.data.sse.api.model.StationTypeApi

/**
 * What an event-stream session connects to: the now-playing events of one station.
 */
data class EventStreamParams(val stationType: StationType) {
    /**
     * The station's stream address, built from the client's base request as in ActionThunk case 2.
     */
    fun toRequest(request: Request): Request {
        val urlBuilder = request.newBuilder()
        val baseUrl = request.url
        val stationTypeApi = (when (stationType) {
            StationType.STATION_702 -> StationTypeApi.STATION_702
            StationType.STATION_947 -> StationTypeApi.STATION_947
            StationType.CAPE_TALK -> StationTypeApi.CAPE_TALK
            StationType.KFM -> StationTypeApi.KFM
        }).value
        // The station segment is joined to baseUrl with one slash, so a baseUrl ending in "/" gives
        // a double slash in the path.
        urlBuilder.url("$baseUrl/$stationTypeApi")
        return urlBuilder.build()
    }
}
