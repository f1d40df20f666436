package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Edge
import app.evtaza.TopReelList
import app.evtaza.TopReelPageInfo
import l6.n_2
import q3.j_2
import u3.d_2

object EdgesPageAdapter : j_2<TopReelList> {

  override fun f(reader: d_2, adapterContext: n_2): TopReelList {
    var _edges: List<Edge>? = null
    var _pageInfo: TopReelPageInfo? = null
    while (true) {
      // edges is index 0 and pageInfo is index 1, matching RESPONSE_NAMES.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _edges = g6.f_2.i(G0_2.a(G0_2.b(NodeListAdapter, false)), reader, adapterContext)
        1 -> _pageInfo = G0_2.b(CursorPageInfoAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }
    // edges may be absent and stays null. A missing pageInfo throws NullPointerException.
    return TopReelList(
        _edges,
        _pageInfo!!
    )
  }

  val RESPONSE_NAMES = listOf("edges", "pageInfo")
}
