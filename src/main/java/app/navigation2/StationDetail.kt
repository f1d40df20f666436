package app.navigation2

import app.radio.model.StationType

data class StationDetail(val stationType: StationType) : ScreenRoutable() {
    override fun getParameters(): List<QueryParam> = listOf(
        StationDetailPage.INSTANCE,
        when (stationType) {
            StationType.Station702 -> Station702.INSTANCE
            StationType.Station947 -> Station947.INSTANCE
            StationType.CapeTalkStation -> CapeTalkStation.INSTANCE
            StationType.KfmStation -> KfmStation.INSTANCE
        }
    )
}
