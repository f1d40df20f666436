package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.Data
import app.episodes.Umbraco
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object UmbracoQueryAdapter: j_2<Data> {
  val responseKeys: List<String> = listOf("umbraco")

  override fun f(reader: d_2, adapterContext: n_2): Data {
    var umbraco: Umbraco? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> umbraco = G0_2.b(ContentQueryAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // umbraco!! makes the field mandatory. A response without it throws instead of returning Data.
    return Data(
      umbraco = umbraco!!
    )
  }
}
