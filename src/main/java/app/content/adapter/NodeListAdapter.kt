/*
 * Reads one edge of a reel page into an Edge by decoding its node field with TitleReelAdapter.
 * EdgesPageAdapter applies it to each element of edges.
 */
package app.content.adapter

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import app.evtaza.Edge
import app.evtaza.Node
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object NodeListAdapter : j_2<Edge> {

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Edge {
    var _node: Node? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // node may be JSON null or absent, and either way the Edge holds null; a present node is
        // read without buffering.
        0 -> _node = TitleReelAdapter.obj(false).nullable().fromJson(reader, adapterContext)
        else -> break
      }
    }
    return Edge(
        _node
    )
  }

  val RESPONSE_NAMES = listOf("node")

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Edge) = throw UnsupportedOperationException()
}
