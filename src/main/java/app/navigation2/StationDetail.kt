/*
 * Builds the station-detail route parameters: a fixed detail-page marker, then a marker chosen by
 * station type, with one branch for each of four types.
 */
package app.navigation2

import app.radio.model.StationType

data class StationDetail(val stationType: StationType) : ScreenRoutable() {
    override fun getParameters(): List<QueryParam> = listOf(
        StationDetailPage.INSTANCE,
        when (stationType) {
            StationType.STATION_702 -> Station702.INSTANCE
            StationType.STATION_947 -> Station947.INSTANCE
            StationType.CAPE_TALK -> CapeTalkStation.INSTANCE
            StationType.KFM -> KfmStation.INSTANCE
        }
    )
}
