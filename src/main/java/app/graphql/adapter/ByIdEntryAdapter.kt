package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.ByIdEntry
import app.episodes.Content
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ByIdEntryAdapter: j_2<Content> {
  val responseKeys: List<String> = listOf("byId")

  override fun f(reader: d_2, adapterContext: n_2): Content {
    var byId: ByIdEntry? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> byId = G0_2.a(G0_2.b(ByIdEntryNodeAdapter, true)).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // byId may be null, so a response lacking it still yields a Content.
    return Content(
      byId = byId
    )
  }
}
