/*
 * Reads the byId entry of the episodes-by-season query. After the __typename, a
 * VideoSeasonPublishedContent is read again from its start by AdUnitNodeAdapter into season, and a
 * VideoSpecialsPublishedContent by AdUnitTypedNodeAdapter into specials; ByIdEntry carries the
 * type name with both. Writing throws.
 */
package app.graphql.adapter

import app.episodes.AdUnitNode
import app.episodes.AdUnitTypedNode
import app.episodes.ByIdEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename

/**
 * byId of GetEpisodesBySeasonId: the season's or the specials' selection read again from the
 * object's start (AdUnitNodeAdapter, AdUnitTypedNodeAdapter) when the type is one of them.
 */
object ByIdEntryNodeAdapter : Adapter<ByIdEntry> {
  val responseKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ByIdEntry {
    var __typename: String = reader.readTypename()
    while (reader.selectName(responseKeys) == 0) {
      __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }
    // Both stay null for any other type, and the two type checks exclude each other, so at most
    // one is set.
    var season: AdUnitNode? = null
    var specials: AdUnitTypedNode? = null
    if (__typename == "VideoSeasonPublishedContent") {
      // Rewind so the season adapter reads the object from its first field.
      reader.rewind()
      season = AdUnitNodeAdapter.read(reader, adapterContext)
    }
    if (__typename == "VideoSpecialsPublishedContent") {
      reader.rewind()
      specials = AdUnitTypedNodeAdapter.read(reader, adapterContext)
    }
    return ByIdEntry(__typename, season, specials)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByIdEntry) = throw UnsupportedOperationException()
}
