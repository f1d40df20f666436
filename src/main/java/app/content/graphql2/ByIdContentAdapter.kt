/*
 * Reads the single byId field of a content object into a ContentByIdDetail. The field's value is
 * delegated to PublishedContentAdapter kind 5 (KIND_VIDEO_BY_ID), and ContentFieldAdapter reaches
 * this adapter through obj().
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.ContentByIdDetail
import app.podcast.graphql.VideoPodcastByIdUnion
import json.JsonReader

internal object ByIdContentAdapter: ResponseAdapter<ContentByIdDetail> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ContentByIdDetail {
    var byId: VideoPodcastByIdUnion? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The shared adapter returns Any, so the cast narrows the value to VideoPodcastByIdUnion?.
        // obj(true) buffers the object so that readTypename and rewind can work inside it.
        0 -> byId = PublishedContentAdapter.KIND_VIDEO_BY_ID.obj(true).nullable().fromJson(reader,
            adapterContext
        ) as VideoPodcastByIdUnion?
        else -> break
      }
    }

    return ContentByIdDetail(
      byId = byId
    )
  }

    /**
     * This adapter only parses; serializing always throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ContentByIdDetail) = throw UnsupportedOperationException()
}
