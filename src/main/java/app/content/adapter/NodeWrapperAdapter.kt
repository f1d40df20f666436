package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.ReelEdge
import app.evtaza.ReelNode
import l6.n_2
import q3.j_2
import u3.d_2

object NodeWrapperAdapter : j_2<ReelEdge> {

  override fun f(reader: d_2, adapterContext: n_2): ReelEdge {
    var _node: ReelNode? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _node = G0_2.a(G0_2.b(TitleReelDetailAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // A missing node leaves ReelEdge.node null instead of failing.
    return ReelEdge(
        _node
    )
  }

  val RESPONSE_NAMES = listOf("node")
}
