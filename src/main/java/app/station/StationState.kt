/*
 * Holds the state of a loaded station screen: the station, its details, the paged item flow, the
 * selected type, playback info, the playing, refreshing and login flags, the error and geo-block
 * fields, and the deeplink campaign. StationVm builds it only after both the page and details
 * loaders succeed. It always sets error to null, showGeoBlockedError to false and
 * localPaginationInfo to an empty map.
 */
package app.station

import app.detail.ErrorReason
import app.radio.model.Station
import app.radio.model.StationDetails
import app.radio.model.StationPlayback
import app.radio.model.PlayingStationInfo
import app.radio.model.StationType
import deeplink.campaign.DeeplinkAdCampaignInfo
import flow.ImageData

data class StationState(
    val station: Station,
    val stationDetails: StationDetails,
    val evtaZaPagedItems: ImageData,
    val localPaginationInfo: Map<*, *>,
    val selectedStationType: StationType,
    val playingStationInfo: StationPlayback?,
    val isPlaying: Boolean,
    val isRefreshing: Boolean,
    val isUserLoggedIn: Boolean,
    val error: ErrorReason?,
    val showGeoBlockedError: Boolean,
    val deeplinkAdCampaignInfo: DeeplinkAdCampaignInfo,
) : StationUiState {
    /**
     * The output is labelled Data instead of the class name and lists every field in declaration
     * order.
     */
    override fun toString(): String {
        return "Data(station=$station, stationDetails=$stationDetails, evtaZaPagedItems=$evtaZaPagedItems" +
            ", localPaginationInfo=$localPaginationInfo, selectedStationType=$selectedStationType" +
            ", playingStationInfo=$playingStationInfo, isPlaying=$isPlaying, isRefreshing=$isRefreshing" +
            ", isUserLoggedIn=$isUserLoggedIn, error=$error, showGeoBlockedError=$showGeoBlockedError" +
            ", deeplinkAdCampaignInfo=$deeplinkAdCampaignInfo)"
    }
}
