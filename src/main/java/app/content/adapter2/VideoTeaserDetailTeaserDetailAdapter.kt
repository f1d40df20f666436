/*
 * Reads a VideoTeaserDetailPublishedContent from a required headline string and a required header
 * image. The image object is buffered and parsed by
 * PublishedContentAdapter.imageMediaFragmentAdapter. The keys may come in either order. toJson
 * always throws UnsupportedOperationException.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import execution.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import app.content5.HeaderImageSource2
import app.content5.VideoTeaserDetailPublishedContent

internal object VideoTeaserDetailTeaserDetailAdapter : ResponseAdapter<VideoTeaserDetailPublishedContent> {
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    VideoTeaserDetailPublishedContent {
    var __headline: String? = null
    var __headerImage: HeaderImageSource2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        // The parsed image is cast to HeaderImageSource2, so a different result type throws
        // ClassCastException before the loop ends.
        1 -> __headerImage =
          PublishedContentAdapter.imageMediaFragmentAdapter.obj(true).fromJson(reader, adapterContext) as HeaderImageSource2
        else -> break
      }
    }
    // If either key is missing, its !! throws NullPointerException here. A key given twice keeps
    // its last value.
    return VideoTeaserDetailPublishedContent(
      headline = __headline!!,
      headerImage = __headerImage!!
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: VideoTeaserDetailPublishedContent) = throw UnsupportedOperationException()
}
