package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.CatchupReelDetail
import app.evtaza.ReelNode
import l6.n_2
import q3.j_2
import u3.d_2

object TitleReelDetailAdapter : j_2<ReelNode> {

  override fun f(reader: d_2, adapterContext: n_2): ReelNode {
    var _title: String? = null
    var _reelDetail: CatchupReelDetail? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _title = q3.c_2.e.a(reader, q3.k_2.b)
        // This mirrors TitleReelAdapter but reads reelDetail through TypedIdFieldAdapter,
        // producing CatchupReelDetail.
        1 -> _reelDetail = G0_2.a(G0_2.b(TypedIdFieldAdapter, true)).f(reader, adapterContext)
        else -> break
      }
    }
    // Title and reelDetail both stay null when absent.
    return ReelNode(
        _title,
        _reelDetail
    )
  }

  val RESPONSE_NAMES = listOf("title", "reelDetail")
}
