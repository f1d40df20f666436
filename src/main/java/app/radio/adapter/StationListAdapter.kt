package app.radio.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import app.core.StationList
import app.core.StationsTabWithList
import q3.j_2
import u3.d_2

object StationListAdapter : j_2<StationsTabWithList> {
    val RESPONSE_KEYS: List<String> = listOf("stationList")

    override fun f(reader: d_2, adapterContext: n_2): StationsTabWithList {
        var stationList: StationList? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                0 -> stationList = G0_2.a(
                    G0_2.b(StationItemsAdapter, false)
                ).f(reader, adapterContext) as StationList?
                else -> {
                    // stationList stays null when "stationList" is absent; unlike the tab itself,
                    // it is not required.
                    return StationsTabWithList(stationList = stationList)
                }
            }
        }
    }
}
