package app.graphql.adapter

import app.episodes.ContentPageInfo
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
object ContentPageInfoAdapter: j_2<ContentPageInfo> {
  /**
   * Positions fix the branch numbers: startCursor 0, hasNextPage 1, endCursor 2, hasPreviousPage
   * 3.
   */
  val responseKeys: List<String> = listOf("startCursor", "hasNextPage", "endCursor",
      "hasPreviousPage")

  override fun f(reader: d_2, adapterContext: n_2):
      ContentPageInfo {
    var startCursor: String? = null
    var hasNextPage: Boolean? = null
    var endCursor: String? = null
    var hasPreviousPage: Boolean? = null
    loop@ while (true) {
      when (reader.e0(responseKeys)) {
        0 -> startCursor = c_2.e.a(reader, k_2.b)
        1 -> hasNextPage = c_2.c.a(reader, k_2.b)
        2 -> endCursor = c_2.e.a(reader, k_2.b)
        3 -> hasPreviousPage = c_2.c.a(reader, k_2.b)
        else -> break@loop
      }
    }
    // hasNextPage and hasPreviousPage must be present or this throws. The cursors may stay null.
    return ContentPageInfo(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }
}
