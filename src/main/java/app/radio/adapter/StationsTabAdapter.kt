package app.radio.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import app.core.StationsTab
import app.core.StationsTabData
import q3.j_2
import u3.d_2

/**
 * Adapter for service response
 */
object StationsTabAdapter : j_2<StationsTabData> {
    
    val RESPONSE_KEYS = listOf("stationsTab")
    
    override fun f(reader: d_2, adapterContext: n_2): StationsTabData {
        var stationsTab: StationsTab? = null
        
        while (true) {
            if (reader.e0(RESPONSE_KEYS) != 0) {
                // Throws NullPointerException when the response has no "stationsTab" key.
                return StationsTabData(stationsTab = stationsTab!!)
            }
            // CurrentShowsAdapter builds the StationsTab; a repeated key overwrites the earlier
            // value.
            stationsTab = G0_2.b(CurrentShowsAdapter, false).f(reader, adapterContext) as StationsTab
        }
    }
}
