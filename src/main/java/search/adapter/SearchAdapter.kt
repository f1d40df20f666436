/*
 * Reads the search key of a search response, delegates its object to QueryAdapter, and wraps the
 * result in SearchData.
 */
package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import search.queries.Search
import search.queries.SearchData
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object SearchAdapter : j_2<SearchData> {
  val FIELD_NAMES = listOf("search")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SearchData {
    var search: Search? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Unlike the query field inside it, this value has no nullable() wrapper.
        0 ->
          search = QueryAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // If the key was absent, search!! throws NullPointerException, so the field is required.
    return SearchData(
      search!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchData) = throw UnsupportedOperationException()
}
