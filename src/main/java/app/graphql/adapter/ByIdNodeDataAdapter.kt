/*
 * Reads the byId node of the video content detail query into a ByIdNodeData. The __typename comes
 * first; a VideoTeaserDetailPublishedContent is then rewound and read whole by
 * VideoContentDetailFragmentAdapter into VideoTeaserDetailById, while other types return
 * OtherById. toJson throws UnsupportedOperationException.
 */
package app.graphql.adapter

import app.content.graphql.ContentItem
import app.content.graphql.VideoContentDetailFragmentAdapter
import app.episodes.ByIdNodeData
import app.episodes.OtherById
import app.episodes.VideoTeaserDetailById
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes

/**
 * byId { __typename ...VideoContentDetailFragment } of GetVideoContentDetails: a
 * VideoTeaserDetailPublishedContent gives its fragment, any other type only its __typename.
 */
object ByIdNodeDataAdapter : Adapter<ByIdNodeData> {
  val responseKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ByIdNodeData {
    var __typename: String = reader.readTypename()
    // Consumes __typename keys until selectName reports a different field (-1) or the object ends;
    // the last value read wins.
    while (reader.selectName(responseKeys) == 0) {
      __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }
    if (__typename == "VideoTeaserDetailPublishedContent") {
      reader.rewind()
      return VideoTeaserDetailById(__typename, VideoContentDetailFragmentAdapter.fromJson(reader, adapterContext))
    }
    var fragment: ContentItem? = null
    // evaluate tests __typename against the listed possible types under the request's variables;
    // only on a match is the object read again from its start.
    if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename)) {
      reader.rewind()
      fragment = VideoContentDetailFragmentAdapter.fromJson(reader, adapterContext)
    }
    return OtherById(__typename, fragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ByIdNodeData) = throw UnsupportedOperationException()
}
