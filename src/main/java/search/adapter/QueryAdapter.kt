package search.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import q3.j_2
import search.queries.Query
import search.queries.Search
import u3.d_2

object QueryAdapter : j_2<Search> {
  val FIELD_NAMES = listOf("query")

  override fun f(reader: d_2, adapterContext: n_2): Search {
    var query: Query? = null
    while (true) {
      when (reader.e0(FIELD_NAMES)) {
        0 ->
          query = G0_2.a(G0_2.b(SearchResultsAdapter, false)).f(reader, adapterContext)
        else -> break
      }
    }
    // When "query" is absent the result is Search(null) rather than an error.
    return Search(
      query
    )
  }
}
