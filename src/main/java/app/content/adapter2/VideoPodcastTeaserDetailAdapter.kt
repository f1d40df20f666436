/*
 * Reads a VideoPodcastPublishedContent from three keys. The headline is a string, publishedAt is
 * an object parsed by UnixSecondsAdapter, and the header image is buffered and parsed by
 * PublishedContentAdapter.imageMediaListAdapter. The keys may come in any order. toJson always
 * throws UnsupportedOperationException.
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
import app.content5.HeaderImageSource4
import app.content5.PublishedAt
import app.content5.VideoPodcastPublishedContent

internal object VideoPodcastTeaserDetailAdapter : ResponseAdapter<VideoPodcastPublishedContent> {
  /**
   * The index order here is headline 0, publishedAt 1, headerImage 2. This differs from
   * LivestreamVideoTeaserDetailAdapter, so the when branches must be kept in step with this list,
   * not with the other adapter.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "publishedAt",
    "headerImage"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    VideoPodcastPublishedContent {
    var __headline: String? = null
    var __publishedAt: PublishedAt? = null
    var __headerImage: HeaderImageSource4? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __headline =
          StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> __publishedAt = UnixSecondsAdapter.obj(false).fromJson(reader, adapterContext)
        // The adapter's result is cast to HeaderImageSource4. A value of any other type throws
        // ClassCastException while the loop is still running.
        2 -> __headerImage =
          PublishedContentAdapter.imageMediaListAdapter.obj(true).fromJson(reader, adapterContext) as HeaderImageSource4
        else -> break
      }
    }
    // headline and headerImage are required: a missing key fails the non-null assertion here
    // once the loop ends.
    return VideoPodcastPublishedContent(
      headline = __headline!!,
      headerImage = __headerImage!!
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: VideoPodcastPublishedContent) = throw UnsupportedOperationException()
}
