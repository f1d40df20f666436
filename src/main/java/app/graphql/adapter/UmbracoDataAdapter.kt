package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.AudioData
import app.episodes.UmbracoContent
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object UmbracoDataAdapter: j_2<AudioData> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun f(reader: d_2, adapterContext: n_2): AudioData {
    var umbraco: UmbracoContent? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> umbraco = G0_2.b(ContentDataAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // umbraco is required. If it is missing or null, this throws NullPointerException before
    // AudioData is built.
    return AudioData(
      umbraco = umbraco!!
    )
  }
}
