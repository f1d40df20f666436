package search.adapters

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import epg.EpgData
import epg.StationsTab
import l6.n_2
import q3.j_2
import u3.d_2

/**
 * A missing or null epg leaves StationsTab.epg null instead of throwing, unlike stationsTab one
 * level up.
 */
object EpgAdapter : j_2<StationsTab> {
    val RESPONSE_NAMES = A_2.N("epg")
    override fun f(reader: d_2, adapterContext: n_2): StationsTab {
        var epgData: EpgData? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> epgData = G0_2.a(G0_2.b(ItemsAdapter, false)).f(reader, adapterContext) as EpgData?
                else -> break
            }
        }
        return StationsTab(
            epg = epgData
            )
    }
}
