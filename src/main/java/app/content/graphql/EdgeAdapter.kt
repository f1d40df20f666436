/*
 * Decodes one connection edge into Edge, with a required cursor string and an optional content
 * node. The node is decoded through the VIDEO_TEASER published-content adapter. Serialising is not
 * supported.
 */
package app.content.graphql

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object EdgeAdapter : ResponseAdapter<Edge> {
  val FIELD_NAMES = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Edge {
    var cursor: String? = null
    var node: PublishedContentNodeInterface? = null

    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cursor = CustomScalarAdapters.StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // obj(true) buffers the node's object, so nested fragment parsers can rewind it. The
        // result is cast to the node interface.
        1 -> node = PublishedContentAdapter.VIDEO_TEASER.obj(true).nullable().fromJson(reader, adapterContext) as PublishedContentNodeInterface?
        else -> break@loop
      }
    }

    // An edge without a cursor throws NullPointerException here, while a missing node simply stays
    // null.
    return Edge(
        cursor = cursor!!,
        node = node
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Edge) = throw UnsupportedOperationException()
}
