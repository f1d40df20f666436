package app.radio.adapter

import androidx.fragment.app.G0_2
import g6.f_2
import l6.n_2
import app.core.StationItem
import app.core.StationList
import q3.j_2
import u3.d_2

/**
 * Reads the "items" list of station entries; each entry goes through StationEntryAdapter and is
 * typed as nullable.
 */
object StationItemsAdapter : j_2<StationList> {
    val RESPONSE_KEYS: List<String> = listOf("items")

    override fun f(reader: d_2, adapterContext: n_2): StationList {
        var items: List<StationItem?>? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                0 -> items = f_2.i(
                    G0_2.a(G0_2.b(StationEntryAdapter, false)), reader, adapterContext
                ) as List<StationItem?>?
                else -> {
                    // items stays null if the "items" key is absent.
                    return StationList(items)
                }
            }
        }
    }
}
