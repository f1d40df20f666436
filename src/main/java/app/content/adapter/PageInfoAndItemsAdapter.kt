package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.CursorPageInfo
import app.evtaza.TeaserList
import app.evtaza.TeaserPage
import l6.n_2
import q3.j_2
import u3.d_2

object PageInfoAndItemsAdapter : j_2<TeaserList> {

  override fun f(reader: d_2, adapterContext: n_2): TeaserList {
    var _pageInfo: CursorPageInfo? = null
    var _items: List<TeaserPage>? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES, so pageInfo is 0 and items is 1.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _pageInfo = G0_2.b(PageInfoAdapter, false).f(reader, adapterContext)
        1 -> _items = g6.f_2.i(G0_2.a(G0_2.b(TeaserPageAdapter, false)), reader, adapterContext)
        else -> break
      }
    }
    // A missing pageInfo throws NullPointerException. A missing items field leaves the list null.
    return TeaserList(
        _pageInfo!!,
        _items
    )
  }

  val RESPONSE_NAMES = listOf("pageInfo", "items")
}
