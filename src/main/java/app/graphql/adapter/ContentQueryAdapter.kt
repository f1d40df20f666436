package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.ContentById
import app.episodes.Umbraco
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ContentQueryAdapter: j_2<Umbraco> {
  val responseKeys: List<String> = listOf("content")

  override fun f(reader: d_2, adapterContext: n_2): Umbraco {
    var content: ContentById? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> content = G0_2.b(ByIdQueryAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // content is required. If it is absent or null, this throws instead of building an Umbraco.
    return Umbraco(
      content = content!!
    )
  }
}
