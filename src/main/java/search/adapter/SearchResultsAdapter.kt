package search.adapter

import androidx.fragment.app.G0_2
import g6.f_2
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import search.queries.Query
import search.queries.SearchResult
import u3.d_2

object SearchResultsAdapter : j_2<Query> {
  val FIELD_NAMES = listOf("total", "results")

  override fun f(reader: d_2, adapterContext: n_2): Query {
    var total: Double? = null
    var results: List<SearchResult?>? = null
    while (true) {
      when (reader.e0(FIELD_NAMES)) {
        0 -> total = c_2.f.a(reader, k_2.b)
        1 -> results = f_2.i(G0_2.a(G0_2.b(SearchResultItemAdapter, false)), reader, adapterContext) as List<SearchResult?>?
        else -> break
      }
    }
    // Both fields are optional: an absent "total" or "results" stays null, and a repeated field
    // keeps only its last value.
    return Query(
      total,
      results
    )
  }
}
