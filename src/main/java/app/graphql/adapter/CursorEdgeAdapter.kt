package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.episodes.Edge1
import app.episodes.ItemNode
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object CursorEdgeAdapter: Adapter<Edge1> {
  val responseKeys: List<String> = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Edge1 {
    var cursor: String? = null
    var node: ItemNode? = null
    loop@ while (true) {
      // Index 0 reads cursor and index 1 reads node, matching responseKeys positions.
      when (reader.selectName(responseKeys)) {
        0 -> cursor = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> node = ItemNodeAdapter.obj(true).nullable().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }
    // cursor is required and throws if absent. node may be null.
    return Edge1(
      cursor = cursor!!,
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge1) = throw UnsupportedOperationException()
}
