package app.graphql.adapter

import app.episodes.PageInfo
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

@Suppress("DEPRECATION")
object PageInfoAdapter: j_2<PageInfo> {
  /**
   * The key order sets the branch numbers, so index 1 is hasNextPage, not endCursor.
   */
  val responseKeys: List<String> = listOf("startCursor", "hasNextPage", "endCursor",
      "hasPreviousPage")

  override fun f(reader: d_2, adapterContext: n_2): PageInfo {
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
    // Both flags are required and throw if missing. Either cursor may be null.
    return PageInfo(
      startCursor = startCursor,
      endCursor = endCursor,
      hasNextPage = hasNextPage!!,
      hasPreviousPage = hasPreviousPage!!
    )
  }
}
