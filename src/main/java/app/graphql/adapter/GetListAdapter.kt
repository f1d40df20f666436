package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.ByMediaId
import app.episodes.GetList
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object GetListAdapter: j_2<ByMediaId> {
  val responseKeys: List<String> = listOf("getList")

  override fun f(reader: d_2, adapterContext: n_2): ByMediaId {
    var getList: GetList? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> getList = G0_2.a(G0_2.b(ItemsAdapter, false)).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // getList may be null. The result is built even when the key never appears.
    return ByMediaId(
      getList = getList
    )
  }
}
