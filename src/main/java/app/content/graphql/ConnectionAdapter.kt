package app.content.graphql

import adapter.AdapterContext
import androidx.fragment.app.G0_2
import graphql.ResponseAdapter
import graphql.ScalarAdapters
import graphql.ScalarRegistry
import json.ResponseReader
import lists.ListAdapters

/**
 * Reads a connection into EpisodeList; a field that never appears stays null.
 */
object ConnectionAdapter : ResponseAdapter<EpisodeList> {
  /**
   * Index order must match the when branches below.
   */
  val FIELD_NAMES = listOf("totalCount", "edges")

  override fun fromJson(reader: ResponseReader, adapterContext: AdapterContext): EpisodeList {
    var totalCount: Int? = null
    var edges: List<Edge?>? = null

    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> totalCount = ScalarAdapters.NullableIntAdapter.fromJson(reader, ScalarRegistry.Empty)
        // Each list element is read through EdgeAdapter, so every edge needs a cursor.
        1 -> edges = ListAdapters.readList(G0_2.a(G0_2.b(EdgeAdapter, false)), reader, adapterContext)
        else -> break@loop
      }
    }

    return EpisodeList(
        totalCount = totalCount,
        edges = edges
    )
  }
}
