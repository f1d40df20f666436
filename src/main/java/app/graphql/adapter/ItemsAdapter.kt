package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.episodes.GetList
import app.episodes.Item
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object ItemsAdapter: Adapter<GetList> {
  val responseKeys: List<String> = listOf("items")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): GetList {
    var items: List<Item?>? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> items = DetailAdapter.obj(false).nullable().list().nullable().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }
    // Both the list and each element may be null, matching the declared List<Item?>? type.
    return GetList(
      items = items
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetList) = throw UnsupportedOperationException()
}
