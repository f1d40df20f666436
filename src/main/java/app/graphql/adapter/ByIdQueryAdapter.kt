package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.ByIdNodeData
import app.episodes.ContentById
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ByIdQueryAdapter: j_2<ContentById> {
  val responseKeys: List<String> = listOf("byId")

  override fun f(reader: d_2, adapterContext: n_2):
      ContentById {
    var byId: ByIdNodeData? = null
    loop@ while (true) {
      // Index 0 is byId. Any other result stops reading.
      when (reader.e0(responseKeys)) {
        0 -> byId = G0_2.a(G0_2.b(ByIdNodeDataAdapter, true)).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // byId stays null when the key is absent, so nothing here is required.
    return ContentById(
      byId = byId
    )
  }
}
