package app.content.graphql3

import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object PageInfoAdapter : j_2<PageInfo>
{
  val FIELD_NAMES = listOf("startCursor", "hasNextPage", "endCursor", "hasPreviousPage")

  override fun f(reader: d_2, adapterContext: n_2): PageInfo
  {
    var startCursor: String? = null
    var hasNextPage: Boolean? = null
    var endCursor: String? = null
    var hasPreviousPage: Boolean? = null

    while (true)
    {
      // Each index matches a position in FIELD_NAMES, and any other result ends the read.
      when (reader.e0(FIELD_NAMES))
      {
        0 -> startCursor = c_2.e.a(reader, k_2.b)

        1 -> hasNextPage = c_2.c.a(reader, k_2.b)

        2 -> endCursor = c_2.e.a(reader, k_2.b)

        3 -> hasPreviousPage = c_2.c.a(reader, k_2.b)

        else ->
        {
          // Both flags are required and throw if they are missing, while the cursors may be null.
          // The arguments are not in FIELD_NAMES order.
          return PageInfo(startCursor, endCursor, hasNextPage!!, hasPreviousPage!!)
        }
      }
    }
  }
}
