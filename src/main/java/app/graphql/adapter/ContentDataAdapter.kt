package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.AudioContentById
import app.episodes.UmbracoContent
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ContentDataAdapter: j_2<UmbracoContent> {
  val responseKeys: List<String> = listOf("content")

  override fun f(reader: d_2, adapterContext: n_2):
      UmbracoContent {
    var content: AudioContentById? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> content = G0_2.b(ByIdDataAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // content is mandatory. If it is absent or null, this throws instead of returning
    // UmbracoContent.
    return UmbracoContent(
      content = content!!
    )
  }
}
