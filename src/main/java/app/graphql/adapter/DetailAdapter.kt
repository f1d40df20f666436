package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.DetailItem
import app.episodes.Item
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object DetailAdapter: j_2<Item> {
  val responseKeys: List<String> = listOf("detail")

  override fun f(reader: d_2, adapterContext: n_2): Item {
    var detail: DetailItem? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> detail = G0_2.a(G0_2.b(DetailItemAdapter, true)).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // detail stays null when absent. The Item is still returned without error.
    return Item(
      detail = detail
    )
  }
}
