package app.content.graphql

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader

object EdgeAdapter : ResponseAdapter<Edge> {
  /**
   * Each index in this list is a branch number in fromJson, so reorder both together.
   */
  val FIELD_NAMES = listOf("cursor", "node")

  override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): Edge {
    var cursor: String? = null
    var node: PublishedContentNodeInterface? = null

    // The loop ends on any index other than 0 or 1.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> cursor = ScalarAdapters.StringAdapter.fromJson(reader, ScalarRegistry.Empty)
        1 -> node = G0_2.a(G0_2.b(PublishedContentAdapter.VIDEO_TEAESER, true)).fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

    // A missing cursor throws here; node may stay null.
    return Edge(
        cursor = cursor!!,
        node = node
    )
  }
}
