package search.adapters

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import epg.StationsTab
import epg.StationsTabData
import l6.n_2
import q3.j_2
import u3.d_2

/**
 * Only branch 0 stores a value, and any other index from e0 ends the loop, so unmatched indices
 * are never handled here.
 */
object StationsTabAdapter : j_2<StationsTabData> {
    val RESPONSE_NAMES = A_2.N("stationsTab")
    override fun f(reader: d_2, adapterContext: n_2): StationsTabData {
        var stationsTabData: StationsTab? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> stationsTabData = G0_2.b(EpgAdapter, false).f(reader, adapterContext) as StationsTab
                else -> break
            }
        }
        // The !! throws NullPointerException if branch 0 never ran, so stationsTab is required.
        return StationsTabData(
            stationsTab = stationsTabData!!)
    }
}
