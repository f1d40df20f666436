package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Children
import app.evtaza.Nodes
import l6.n_2
import q3.j_2
import u3.d_2

object ItemsHolderAdapter : j_2<Children> {

  override fun f(reader: d_2, adapterContext: n_2): Children {
    var _items: List<Nodes>? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        // Elements are read with IdNameAdapter, not the IdNameItemAdapter that ItemsListAdapter
        // uses.
        0 -> _items = g6.f_2.i(G0_2.a(G0_2.b(IdNameAdapter, false)), reader, adapterContext)
        else -> break
      }
    }
    // An absent items field leaves the list null.
    return Children(
        _items
    )
  }

  val RESPONSE_NAMES = listOf("items")
}
