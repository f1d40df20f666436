package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Edge
import app.evtaza.Node
import l6.n_2
import q3.j_2
import u3.d_2

object NodeListAdapter : j_2<Edge> {

  override fun f(reader: d_2, adapterContext: n_2): Edge {
    var _node: Node? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _node = G0_2.a(G0_2.b(TitleReelAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // A missing node yields an Edge holding null rather than an error.
    return Edge(
        _node
    )
  }

  val RESPONSE_NAMES = listOf("node")
}
