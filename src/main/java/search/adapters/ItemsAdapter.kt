package search.adapters

import androidx.fragment.app.G0_2
import androidx.mediarouter.app.A_2
import epg.EpgData
import epg.EpgItemData
import g6.f_2
import l6.n_2
import q3.j_2
import u3.d_2

/**
 * A missing items value is not an error: EpgData gets null items, and entries inside the list may
 * also be null.
 */
object ItemsAdapter : j_2<EpgData> {
    val RESPONSE_NAMES = A_2.N("items")
    override fun f(reader: d_2, adapterContext: n_2): EpgData {
        var items: List<EpgItemData?>? = null
        while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> items = f_2.i(G0_2.a(G0_2.b(ContentItemAdapter, false)), reader, adapterContext) as List<EpgItemData?>?
                else -> break
            }
        }
        return EpgData(
            items = items
        )
    }
}
