package app.radio.adapter

import androidx.fragment.app.G0_2
import g6.f_2
import l6.n_2
import app.core.CurrentShows
import app.core.StationShowItem
import q3.j_2
import u3.d_2

/**
 * Reads the "items" list of a CurrentShows; each element goes through ScheduleItemAdapter and is
 * typed as nullable.
 */
object ItemListAdapter : j_2<CurrentShows> {
    val RESPONSE_KEYS: List<String> = listOf("items")

    override fun f(reader: d_2, adapterContext: n_2): CurrentShows {
        var items: List<StationShowItem?>? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                0 -> items = f_2.i(
                    G0_2.a(G0_2.b(ScheduleItemAdapter, false)), reader, adapterContext
                ) as List<StationShowItem?>?
                else -> {
                    // If "items" never appears, items stays null rather than empty.
                    return CurrentShows(items)
                }
            }
        }
    }
}
