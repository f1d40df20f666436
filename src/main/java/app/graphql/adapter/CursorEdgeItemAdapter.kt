package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.Edge
import app.episodes.ItemNodeRef
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
object CursorEdgeItemAdapter: j_2<Edge> {
  val responseKeys: List<String> = listOf("cursor", "node")

  override fun f(reader: d_2, adapterContext: n_2): Edge {
    var cursor: String? = null
    var node: ItemNodeRef? = null
    loop@ while (true) {
      // Branch numbers mirror responseKeys, so cursor is 0 and node is 1.
      when (reader.e0(responseKeys)) {
        0 -> cursor = c_2.a.a(reader, k_2.b)
        1 -> node = G0_2.a(G0_2.b(ItemNodeRefAdapter,
            true)).f(reader, adapterContext)
        else -> break@loop
      }
    }
    // cursor must be present or this throws. node is optional and may remain null.
    return Edge(
      cursor = cursor!!,
      node = node
    )
  }
}
