package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.episodes.DetailItem
import app.episodes.Item
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object DetailAdapter: Adapter<Item> {
  val responseKeys: List<String> = listOf("detail")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Item {
    var detail: DetailItem? = null
    loop@ while (true) {
      when (reader.selectName(responseKeys)) {
        0 -> detail = DetailItemAdapter.obj(true).nullable().fromJson(reader,
            adapterContext)
        else -> break@loop
      }
    }
    // detail stays null when absent. The Item is still returned without error.
    return Item(
      detail = detail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) = throw UnsupportedOperationException()
}
