package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.CatchupReelList
import app.evtaza.CatchupReelPageInfo
import app.evtaza.ReelEdge
import l6.n_2
import q3.j_2
import u3.d_2

object EdgesPageListAdapter : j_2<CatchupReelList> {

  override fun f(reader: d_2, adapterContext: n_2): CatchupReelList {
    var _edges: List<ReelEdge>? = null
    var _pageInfo: CatchupReelPageInfo? = null
    while (true) {
      // edges uses NodeWrapperAdapter per element, and pageInfo uses PagedCursorInfoAdapter.
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _edges = g6.f_2.i(G0_2.a(G0_2.b(NodeWrapperAdapter, false)), reader, adapterContext)
        1 -> _pageInfo = G0_2.b(PagedCursorInfoAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }
    // edges may stay null. pageInfo is required and throws NullPointerException if absent.
    return CatchupReelList(
        _edges,
        _pageInfo!!
    )
  }

  val RESPONSE_NAMES = listOf("edges", "pageInfo")
}
