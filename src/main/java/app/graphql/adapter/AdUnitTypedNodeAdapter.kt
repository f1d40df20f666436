package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.AdUnitTypedNode
import app.episodes.Children1
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
abstract class AdUnitTypedNodeAdapter: j_2<AdUnitTypedNode> {
  companion object {
    /**
     * This list adds __typename at index 2, so _children moves to index 3.
     */
    val responseKeys: List<String> = listOf("_id", "adUnitId", "__typename", "_children")

    fun read(reader: d_2, adapterContext: n_2): AdUnitTypedNode {
      var _id: String? = null
      var adUnitId: String? = null
      var __typename: String? = null
      var _children: Children1? = null
      loop@ while (true) {
        when (reader.e0(responseKeys)) {
          0 -> _id = c_2.a.a(reader, k_2.b)
          1 -> adUnitId = c_2.e.a(reader, k_2.b)
          2 -> __typename = c_2.a.a(reader, k_2.b)
          3 -> _children = G0_2.a(G0_2.b(ItemConnectionAdapter,
              false)).f(reader, adapterContext)
          else -> break@loop
        }
      }
      // _id and __typename both throw if absent. adUnitId and _children may be null.
      return AdUnitTypedNode(
        _id = _id!!,
        adUnitId = adUnitId,
        __typename = __typename!!,
        _children = _children
      )
    }
  }
}
