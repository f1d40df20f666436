/*
 * Reads a detail object that may carry the audio fragment, the video fragment or neither. After
 * the __typename, each fragment's type condition is checked on its own, and a match rewinds the
 * reader and reads the whole object with that fragment's adapter. The result type is picked from
 * what was read, and both fragments are passed to it either way.
 */
package app.graphql.adapter

import app.content.graphql.AudioContentDetailFragmentAdapter
import app.content.graphql.ContentItem
import app.content.graphql.ContentItemAlt
import app.content.graphql.VideoContentDetailFragmentAdapter
import app.episodes.AudioTeaserDetail
import app.episodes.DetailItem
import app.episodes.OtherDetail
import app.episodes.VideoTeaserDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes

/**
 * detail { __typename ...AudioContentDetailFragment ...VideoContentDetailFragment } of
 * GetContentDetailByMediaId: each fragment is read when the detail's type satisfies its condition.
 */
object DetailItemAdapter : Adapter<DetailItem> {
  val responseKeys: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): DetailItem {
    var __typename: String = reader.readTypename()
    while (reader.selectName(responseKeys) == 0) {
      __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
    }
    var audio: ContentItemAlt? = null
    if (possibleTypes("AudioTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename)) {
      reader.rewind()
      audio = AudioContentDetailFragmentAdapter.fromJson(reader, adapterContext)
    }
    var video: ContentItem? = null
    if (possibleTypes("VideoTeaserDetailPublishedContent").evaluate(adapterContext.variables(), __typename)) {
      // Rewinding again matters when the audio fragment was read, since that read left the reader
      // past the object's fields.
      reader.rewind()
      video = VideoContentDetailFragmentAdapter.fromJson(reader, adapterContext)
    }
    // Audio wins when set, so a type matching both conditions gives AudioTeaserDetail; for
    // example, "VideoTeaserDetailPublishedContent" sets only video and gives VideoTeaserDetail.
    return when {
      audio != null -> AudioTeaserDetail(__typename, audio, video)
      video != null -> VideoTeaserDetail(__typename, audio, video)
      else -> OtherDetail(__typename, audio, video)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailItem) = throw UnsupportedOperationException()
}
