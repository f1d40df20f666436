/*
 * Reads the byId node of the audio content detail query into an AudioContentNode. It takes the
 * __typename first; for the audio teaser type it rewinds and hands the whole object to
 * AudioContentDetailFragmentAdapter, returning AudioTeaserDetailById, while any other type becomes
 * AudioOtherById. Writing is not supported and throws.
 */
package app.graphql.adapter

import app.content.graphql.ContentItemAlt
import app.content.graphql.AudioContentDetailFragmentAdapter
import app.episodes.AudioContentNode
import app.episodes.AudioOtherById
import app.episodes.AudioTeaserDetailById
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes

/**
 * byId { __typename ...AudioContentDetailFragment } of GetAudioContentDetails: a
 * AudioTeaserDetailPublishedContent gives its fragment, any other type only its __typename.
 */
object AudioContentNodeAdapter : Adapter<AudioContentNode> {
  val responseKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AudioContentNode {
    var __typename: String = reader.readTypename()
    // selectName gives 0 only for a __typename key, so this loop reads each leading __typename
    // value and stops at the first other field or at the object's end.
    while (reader.selectName(responseKeys) == 0) {
      __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }
    if (__typename == "AudioTeaserDetailPublishedContent") {
      // Rewinding goes back to the object's start, so the fragment adapter sees every field,
      // __typename included.
      reader.rewind()
      return AudioTeaserDetailById(__typename, AudioContentDetailFragmentAdapter.fromJson(reader, adapterContext))
    }
    var fragment: ContentItemAlt? = null
    if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename)) {
      reader.rewind()
      fragment = AudioContentDetailFragmentAdapter.fromJson(reader, adapterContext)
    }
    return AudioOtherById(__typename, fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AudioContentNode) = throw UnsupportedOperationException()
}
