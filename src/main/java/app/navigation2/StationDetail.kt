package app.navigation2

import app.radio.model.StationType
import app.ui.compose2.UiUtils

data class StationDetail(val stationType: StationType) : UiUtils() {
    override val parameters: List<QueryParam> = listOf(
        StationDetailPage,
        when (stationType) {
            StationType.STATION_702 -> Station702
            StationType.STATION_947 -> Station947
            StationType.CAPE_TALK -> CapeTalkStation
            StationType.KFM -> KfmStation
        }
    )
}
