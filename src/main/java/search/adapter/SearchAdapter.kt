package search.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import search.queries.Search
import search.queries.SearchData
import com.apollographql.apollo3.api.json.JsonReader

object SearchAdapter : Adapter<SearchData> {
  val FIELD_NAMES = listOf("search")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): SearchData {
    var search: Search? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 ->
          search = QueryAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // A response without the "search" field fails here with NullPointerException instead of
    // returning empty data.
    return SearchData(
      search!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchData) = throw UnsupportedOperationException()
}
