package app.graphql.adapter

import androidx.fragment.app.G0_2
import app.episodes.ByMediaId
import app.episodes.ByMediaIdData
import l6.n_2
import q3.j_2
import u3.d_2

@Suppress("DEPRECATION")
object ByMediaIdAdapter: j_2<ByMediaIdData> {
  val responseKeys: List<String> = listOf("byMediaId")

  override fun f(reader: d_2, adapterContext: n_2):
      ByMediaIdData {
    var byMediaId: ByMediaId? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> byMediaId = G0_2.b(GetListAdapter, false).f(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // byMediaId is required. If it is absent, this throws rather than returning ByMediaIdData.
    return ByMediaIdData(
      byMediaId = byMediaId!!
    )
  }
}
