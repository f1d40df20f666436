package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Node
import app.evtaza.TopReelDetail
import l6.n_2
import q3.j_2
import u3.d_2

object TitleReelAdapter : j_2<Node> {

  override fun f(reader: d_2, adapterContext: n_2): Node {
    var _title: String? = null
    var _reelDetail: TopReelDetail? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _title = q3.c_2.e.a(reader, q3.k_2.b)
        // Unlike the title branch, reelDetail goes through TypedIdAdapter with true passed to
        // G0_2.b.
        1 -> _reelDetail = G0_2.a(G0_2.b(TypedIdAdapter, true)).f(reader, adapterContext)
        else -> break
      }
    }
    // Both title and reelDetail are optional and stay null when absent.
    return Node(
        _title,
        _reelDetail
    )
  }

  val RESPONSE_NAMES = listOf("title", "reelDetail")
}
