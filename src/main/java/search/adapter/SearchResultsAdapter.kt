/*
 * Reads a results page into Query. It holds an optional numeric total and an optional list of
 * items, each parsed by SearchResultItemAdapter. Either field may be missing or null, and Query is
 * built from whatever was found.
 */
package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableDoubleAdapter
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import search.queries.Query
import search.queries.SearchResult
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SearchResultsAdapter : j_2<Query> {
  val FIELD_NAMES = listOf("total", "results")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Query {
    var total: Double? = null
    var results: List<SearchResult?>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // total is read as a Double even when the JSON holds an integer, so 12 becomes 12.0.
        0 -> total = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // The adapters wrap from the inside out: each element object may be null, the list holds
        // those nullable elements, and the whole list may itself be null. For example, [null,
        // {...}] gives a two-entry list that starts with null.
        1 -> results = SearchResultItemAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return Query(
      total,
      results
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Query) = throw UnsupportedOperationException()
}
