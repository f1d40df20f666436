/*
 * Reads a LivestreamVideoPublishedContent from three keys. The headline is a plain string, the
 * header image goes to PublishedContentAdapter.videoTeaserAdapter, and the publication time goes
 * to UnixSecondsAdapter. All three end up non-null in the result, and they may arrive in any
 * order. toJson always throws UnsupportedOperationException.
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
import app.content5.HeaderImageSource5
import app.content5.LivestreamVideoPublishedContent
import app.content5.PublishedAt

internal object LivestreamVideoTeaserDetailAdapter : ResponseAdapter<LivestreamVideoPublishedContent> {
  /**
   * The when branches below use these positions: headline is 0, headerImage is 1 and publishedAt
   * is 2. Reordering this list without changing the branches would store values in the wrong
   * variables.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "headline",
    "headerImage",
    "publishedAt"
  )

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext):
    LivestreamVideoPublishedContent {
    var __headline: String? = null
    var __headerImage: HeaderImageSource5? = null
    var __publishedAt: PublishedAt? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter is the non-null string adapter, so a JSON null headline fails during the
        // read itself rather than at the later assertion.
        0 -> __headline =
          StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        1 -> __headerImage =
          PublishedContentAdapter.videoTeaserAdapter.obj(true).fromJson(reader, adapterContext)
        2 -> __publishedAt = UnixSecondsAdapter.obj(false).fromJson(reader, adapterContext)
        else -> break
      }
    }
    // headline, headerImage and publishedAt must have been read. A missing key throws
    // NullPointerException here rather than during reading.
    return LivestreamVideoPublishedContent(
      headline = __headline!!,
      publishedAt = __publishedAt!!,
      headerImage = __headerImage!!
    )
  }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: LivestreamVideoPublishedContent) = throw UnsupportedOperationException()
}
