/*
 * Reads an episode edge's node. The __typename is taken first; a VideoTeaserDetailPublishedContent
 * is then rewound and parsed whole by EpisodeBySeasonParser into VideoTeaserDetailNode, and other
 * types give OtherNode with the type name. Serialising is unsupported, and ItemNodeAdapter names
 * the same object.
 */
package app.graphql.adapter

import app.content.graphql.EpisodeBySeasonFragment
import app.content.graphql.EpisodeBySeasonParser
import app.episodes.ItemNodeRef
import app.episodes.OtherNode
import app.episodes.VideoTeaserDetailNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes

/** node { __typename ...EpisodeBySeasonFragment } of a season's episode edge. */
object ItemNodeRefAdapter : Adapter<ItemNodeRef> {
  val responseKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ItemNodeRef {
    // The starting value comes from readTypename; the loop below may replace it with a __typename
    // value read from the object.
    var __typename: String = reader.readTypename()
    while (reader.selectName(responseKeys) == 0) {
      __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }
    // An exact string match on the type name; the returned node carries the parse result.
    if (__typename == "VideoTeaserDetailPublishedContent") {
      reader.rewind()
      return VideoTeaserDetailNode(__typename, EpisodeBySeasonParser.parse(reader, adapterContext))
    }
    var fragment: EpisodeBySeasonFragment? = null
    // For a type other than the one above, the fragment is parsed only if evaluate finds
    // __typename among the listed possible types.
    if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename)) {
      reader.rewind()
      fragment = EpisodeBySeasonParser.parse(reader, adapterContext)
    }
    return OtherNode(__typename, fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemNodeRef) = throw UnsupportedOperationException()
}

/** The same node, as the specials' edges (CursorEdgeAdapter) name its adapter. */
typealias ItemNodeAdapter = ItemNodeRefAdapter
