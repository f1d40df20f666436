package app.graphql.adapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.episodes.Edge
import app.episodes.ItemNodeRef
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

@Suppress("DEPRECATION")
object CursorEdgeItemAdapter: Adapter<Edge> {
  val responseKeys: List<String> = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Edge {
    var cursor: String? = null
    var node: ItemNodeRef? = null
    loop@ while (true) {
      // Branch numbers mirror responseKeys, so cursor is 0 and node is 1.
      when (reader.selectName(responseKeys)) {
        0 -> cursor = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> node = ItemNodeRefAdapter.obj(true).nullable().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }
    // cursor must be present or this throws. node is optional and may remain null.
    return Edge(
      cursor = cursor!!,
      node = node
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) = throw UnsupportedOperationException()
}
