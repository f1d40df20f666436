package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.CatchupReelList
import app.evtaza.HomeContent
import l6.n_2
import q3.j_2
import u3.d_2

object ReelListAdapter : j_2<HomeContent> {

  override fun f(reader: d_2, adapterContext: n_2): HomeContent {
    var _reelList: CatchupReelList? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _reelList = G0_2.a(G0_2.b(EdgesPageListAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // reelList is optional, so HomeContent holds null when the field never appears.
    return HomeContent(
        _reelList
    )
  }

  val RESPONSE_NAMES = listOf("reelList")
}
