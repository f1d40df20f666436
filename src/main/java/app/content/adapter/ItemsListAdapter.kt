package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.ItemsContainer
import app.evtaza.TeaserPage
import l6.n_2
import q3.j_2
import u3.d_2

object ItemsListAdapter : j_2<ItemsContainer> {

  override fun f(reader: d_2, adapterContext: n_2): ItemsContainer {
    var _items: List<TeaserPage>? = null
    while (true) {
      when (reader.e0(RESPONSE_NAMES)) {
        0 -> _items = g6.f_2.i(G0_2.a(G0_2.b(IdNameItemAdapter, false)), reader, adapterContext)
        else -> break
      }
    }
    // Nothing here is forced with !!, so an absent items field yields a null list, not an error.
    return ItemsContainer(
        _items
    )
  }

  val RESPONSE_NAMES = listOf("items")
}
