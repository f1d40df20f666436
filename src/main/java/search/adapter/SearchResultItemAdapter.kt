package search.adapter

import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import search.queries.SearchResult
import u3.d_2

object SearchResultItemAdapter : j_2<SearchResult> {
  /**
   * Branch numbers in f follow positions in this list, so reordering names without renumbering the
   * branches assigns values to the wrong fields.
   */
  val FIELD_NAMES = listOf("id", "headerImage", "headline", "overline", "text", "typename")

  override fun f(reader: d_2, adapterContext: n_2): SearchResult {
    var id: String? = null
    var headerImage: String? = null
    var headline: String? = null
    var overline: String? = null
    var text: String? = null
    var typename: String? = null
    while (true) { 
      when (reader.e0(FIELD_NAMES)) {
        // A JSON null is skipped; anything else goes through the non-null string adapter
        0 -> id = if (reader.peek() == 10) {
          reader.skipValue()
          null
        } else {
          c_2.a.a(reader, k_2.b)
        }
        1 -> headerImage = c_2.e.a(reader, k_2.b)
        2 -> headline = c_2.e.a(reader, k_2.b)
        3 -> overline = c_2.e.a(reader, k_2.b)
        4 -> text = c_2.e.a(reader, k_2.b)
        5 -> typename = c_2.e.a(reader, k_2.b)
        else -> break
      }
    }
    // No field is required here; any one that is absent reaches SearchResult as null.
    return SearchResult(
      id,
      headerImage,
      headline,
      overline,
      text,
      typename
    )
  }
}
