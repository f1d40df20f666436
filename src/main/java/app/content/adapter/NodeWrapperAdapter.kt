/*
 * Reads one edge of a catchup reel page into a ReelEdge by decoding node with
 * TitleReelDetailAdapter. EdgesPageListAdapter applies it to each element of edges.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.ReelEdge
import app.evtaza.ReelNode
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object NodeWrapperAdapter : j_2<ReelEdge> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ReelEdge {
    var _node: ReelNode? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _node = TitleReelDetailAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    // A null or absent node gives ReelEdge(null), so an edge is not rejected for lacking a node.
    return ReelEdge(
        _node
    )
  }

  val RESPONSE_NAMES = listOf("node")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ReelEdge) = throw UnsupportedOperationException()
}
