package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.GetList
import app.episodes.Item
import g6.f_2
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ItemsAdapter: j_2<GetList> {
  val responseKeys: List<String> = listOf("items")

  override fun f(reader: d_2, adapterContext: n_2): GetList {
    var items: List<Item?>? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> items = f_2.i(G0_2.a(G0_2.b(DetailAdapter,
            false)), reader, adapterContext)
        else -> break@loop
      }
    }
    // Both the list and each element may be null, matching the declared List<Item?>? type.
    return GetList(
      items = items
    )
  }
}
