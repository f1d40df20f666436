package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.AdUnitNode
import app.episodes.Children
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
abstract class AdUnitNodeAdapter: j_2<AdUnitNode> {
  /**
   * read sits in the companion, so it can be called without an instance of this abstract class.
   */
  companion object {
    val responseKeys: List<String> = listOf("_id", "adUnitId", "_children")

    fun read(reader: d_2, adapterContext: n_2): AdUnitNode {
      var _id: String? = null
      var adUnitId: String? = null
      var _children: Children? = null
      loop@ while (true) {
        when (reader.e0(responseKeys)) {
          0 -> _id = c_2.a.a(reader, k_2.b)
          1 -> adUnitId = c_2.e.a(reader, k_2.b)
          2 -> _children = G0_2.a(G0_2.b(ContentConnectionAdapter,
              false)).f(reader, adapterContext)
          else -> break@loop
        }
      }
      // _id is mandatory. adUnitId and _children stay null when absent.
      return AdUnitNode(
        _id = _id!!,
        adUnitId = adUnitId,
        _children = _children
      )
    }
  }
}
