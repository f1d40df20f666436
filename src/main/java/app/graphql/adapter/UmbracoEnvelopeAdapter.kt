package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.ContentEnvelope
import app.episodes.UmbracoData
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object UmbracoEnvelopeAdapter: j_2<UmbracoData> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun f(reader: d_2, adapterContext: n_2):
      UmbracoData {
    var umbraco: ContentEnvelope? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> umbraco = G0_2.b(ContentEnvelopeAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // umbraco!! throws NullPointerException when the key is missing or null. No partial
    // UmbracoData is returned.
    return UmbracoData(
      umbraco = umbraco!!
    )
  }
}
