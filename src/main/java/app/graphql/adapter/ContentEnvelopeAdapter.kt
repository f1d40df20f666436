package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.Content
import app.episodes.ContentEnvelope
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ContentEnvelopeAdapter: j_2<ContentEnvelope> {
  val responseKeys: List<String> = listOf("content")

  override fun f(reader: d_2, adapterContext: n_2):
      ContentEnvelope {
    var content: Content? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> content = G0_2.b(ByIdEntryAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // content is required. If it is absent or null, this throws instead of returning
    // ContentEnvelope.
    return ContentEnvelope(
      content = content!!
    )
  }
}
