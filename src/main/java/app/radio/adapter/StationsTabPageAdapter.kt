package app.radio.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import app.core.GetStationsData
import app.core.StationsTabWithList
import q3.j_2
import u3.d_2

object StationsTabPageAdapter : j_2<GetStationsData> {
    val RESPONSE_KEYS: List<String> = listOf("stationsTab")

    override fun f(reader: d_2, adapterContext: n_2): GetStationsData {
        var stationsTab: StationsTabWithList? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                // StationListAdapter supplies the tab; its station list may still be null.
                0 -> stationsTab = G0_2.b(StationListAdapter, false).f(reader, adapterContext) as StationsTabWithList
                else -> {
                    // Throws NullPointerException if "stationsTab" was never read, so the response
                    // must contain it.
                    return GetStationsData(
                        stationsTab = stationsTab!!
                    )
                }
            }
        }
    }
}
