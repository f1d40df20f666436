/*
 * Reads one search result into SearchResult, which has six optional string fields. Each field
 * accepts absence or a JSON null, so the constructor receives nulls instead of the parse failing.
 * id is read by a different path from the others. It peeks for a null token and skips it, then
 * uses the non-null StringAdapter. The other five fields use NullableStringAdapter directly.
 * Writing is not supported.
 */
package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import search.queries.SearchResult
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SearchResultItemAdapter : j_2<SearchResult> {
  /**
   * Branch numbers in fromJson follow positions in this list, so reordering names without renumbering the
   * branches assigns values to the wrong fields.
   */
  val FIELD_NAMES = listOf("id", "headerImage", "headline", "overline", "text", "typename")

  /**
   * Each local starts as null and keeps that value for any key the object omits. For example,
   * {"id":"a","headline":null} gives id "a" and every other field null.
   */
  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SearchResult {
    var id: String? = null
    var headerImage: String? = null
    var headline: String? = null
    var overline: String? = null
    var text: String? = null
    var typename: String? = null
    while (true) { 
      when (reader.selectName(FIELD_NAMES)) {
        // A JSON null is skipped; anything else goes through the non-null string adapter
        0 -> id = if (reader.peek() == JsonReader.Token.NULL) {
          // skipValue consumes the null token so that the next selectName starts at the following
          // key rather than at this value.
          reader.skipValue()
          null
        } else {
          StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        1 -> headerImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        2 -> headline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        3 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        4 -> text = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        5 -> typename = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        else -> break
      }
    }
    // The arguments are positional, so their order has to match the SearchResult constructor's
    // parameter order.
    return SearchResult(
      id,
      headerImage,
      headline,
      overline,
      text,
      typename
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchResult) = throw UnsupportedOperationException()
}
