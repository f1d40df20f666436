package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.Edge1
import app.episodes.ItemNode
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
object CursorEdgeAdapter: j_2<Edge1> {
  val responseKeys: List<String> = listOf("cursor", "node")

  override fun f(reader: d_2, adapterContext: n_2): Edge1 {
    var cursor: String? = null
    var node: ItemNode? = null
    loop@ while (true) {
      // Index 0 reads cursor and index 1 reads node, matching responseKeys positions.
      when (reader.e0(responseKeys)) {
        0 -> cursor = c_2.a.a(reader, k_2.b)
        1 -> node = G0_2.a(G0_2.b(ItemNodeAdapter,
            true)).f(reader, adapterContext)
        else -> break@loop
      }
    }
    // cursor is required and throws if absent. node may be null.
    return Edge1(
      cursor = cursor!!,
      node = node
    )
  }
}
