package search.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import q3.j_2
import search.queries.Search
import search.queries.SearchData
import u3.d_2

object SearchAdapter : j_2<SearchData> {
  val FIELD_NAMES = listOf("search")

  override fun f(reader: d_2, adapterContext: n_2): SearchData {
    var search: Search? = null
    while (true) {
      when (reader.e0(FIELD_NAMES)) {
        0 ->
          search = G0_2.b(QueryAdapter, false).f(reader, adapterContext)
        else -> break
      }
    }
    // A response without the "search" field fails here with NullPointerException instead of
    // returning empty data.
    return SearchData(
      search!!
    )
  }
}
