package app.navigation2

import app.radio.model.StationType
import app.ui.compose2.UiUtils

data class StationDetail(val stationType: StationType) : UiUtils() {
    override val parameters: List<QueryParam> = listOf(
        StationDetailPage,
        when (stationType) {
            StationType.Station702 -> Station702
            StationType.Station947 -> Station947
            StationType.CapeTalkStation -> CapeTalkStation
            StationType.KfmStation -> KfmStation
        }
    )
}
