package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.Children
import app.episodes.ContentPageInfo
import app.episodes.Edge
import g6.f_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
object ContentConnectionAdapter: j_2<Children> {
  val responseKeys: List<String> = listOf("edges", "totalCount", "pageInfo")

  override fun f(reader: d_2, adapterContext: n_2): Children
      {
    var edges: List<Edge?>? = null
    var totalCount: Int? = null
    var pageInfo: ContentPageInfo? = null
    loop@ while (true) {
      // Branch numbers follow the order of responseKeys, so reordering that list means renumbering
      // these cases.
      when (reader.e0(responseKeys)) {
        0 -> edges = f_2.i(G0_2.a(G0_2.b(CursorEdgeItemAdapter, false)), reader,
            adapterContext)
        1 -> totalCount = c_2.g.a(reader, k_2.b)
        2 -> {
          pageInfo = G0_2.b(ContentPageInfoAdapter,
              false).f(reader, adapterContext)
        }
        else -> break@loop
      }
    }
    // Only pageInfo is required. If it is missing or null, this throws NullPointerException
    // instead of returning Children.
    return Children(
      edges = edges,
      totalCount = totalCount,
      pageInfo = pageInfo!!
    )
  }
}
