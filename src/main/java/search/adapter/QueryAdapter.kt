/*
 * Reads the query key of a search object through SearchResultsAdapter and wraps the result,
 * possibly null, in Search. Writing always throws.
 */
package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import search.queries.Query
import search.queries.Search
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object QueryAdapter : j_2<Search> {
  val FIELD_NAMES = listOf("query")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Search {
    var query: Query? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() turns a JSON null into a null query. obj(false) hands the object body and
        // adapterContext to SearchResultsAdapter.
        0 ->
          query = SearchResultsAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return Search(
      query
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Search) = throw UnsupportedOperationException()
}
