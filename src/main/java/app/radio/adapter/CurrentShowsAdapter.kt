package app.radio.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import app.core.CurrentShows
import app.core.StationsTab
import q3.j_2
import u3.d_2

object CurrentShowsAdapter : j_2<StationsTab> {
    val RESPONSE_KEYS: List<String> = listOf("currentShows")

    override fun f(reader: d_2, adapterContext: n_2): StationsTab {
        var currentShows: CurrentShows? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                0 -> currentShows = G0_2.a(
                    G0_2.b(ItemListAdapter, false)
                ).f(reader, adapterContext) as CurrentShows?
                else -> {
                    // currentShows stays null if the "currentShows" key never appears; a repeated
                    // key keeps the last value.
                    return StationsTab(currentShows = currentShows)
                }
            }
        }
    }
}
