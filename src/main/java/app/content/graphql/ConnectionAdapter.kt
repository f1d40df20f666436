/*
 * Decodes a paginated connection into EpisodeList: an optional totalCount plus a list of edges,
 * where any entry may be null. Each edge is decoded by EdgeAdapter. Serialising back to JSON is
 * not supported.
 */
package app.content.graphql

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import adapter.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
object ConnectionAdapter : ResponseAdapter<EpisodeList> {
  val FIELD_NAMES = listOf("totalCount", "edges")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): EpisodeList {
    var totalCount: Int? = null
    var edges: List<Edge?>? = null

    loop@ while (true) {
      // The indices follow the order of FIELD_NAMES: 0 is totalCount and 1 is edges. Reordering
      // that list would silently swap the branches.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> totalCount = CustomScalarAdapters.NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // nullable is applied before list, so null is allowed per element, which gives
        // List<Edge?>. obj(false) reads each edge from the stream without buffering.
        1 -> edges = EdgeAdapter.obj(false).nullable().list().fromJson(reader, adapterContext)
        else -> break@loop
      }
    }

    return EpisodeList(
        totalCount = totalCount,
        edges = edges
    )
  }

    /**
     * Only decoding is provided; calling toJson always throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: EpisodeList) = throw UnsupportedOperationException()
}
