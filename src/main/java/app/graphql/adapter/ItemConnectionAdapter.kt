package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.Children1
import app.episodes.Edge1
import app.episodes.PageInfo
import g6.f_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
object ItemConnectionAdapter: j_2<Children1> {
  val responseKeys: List<String> = listOf("edges", "totalCount", "pageInfo")

  override fun f(reader: d_2, adapterContext: n_2): Children1 {
    var edges: List<Edge1?>? = null
    var totalCount: Int? = null
    var pageInfo: PageInfo? = null
    loop@ while (true) {
      // Each branch number is its key's position in responseKeys. Any other result ends this
      // object.
      when (reader.e0(responseKeys)) {
        0 -> edges = f_2.i(G0_2.a(G0_2.b(CursorEdgeAdapter, false)), reader, adapterContext)
        1 -> totalCount = c_2.g.a(reader, k_2.b)
        2 -> {
          pageInfo = G0_2.b(PageInfoAdapter, false).f(reader, adapterContext)
        }
        else -> break@loop
      }
    }
    // pageInfo!! throws if pageInfo was absent or null. edges and totalCount may stay null.
    return Children1(
      edges = edges,
      totalCount = totalCount,
      pageInfo = pageInfo!!
    )
  }
}
