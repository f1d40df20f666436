/*
 * Reads the byId field into a ContentById. The value is parsed by PublishedContentAdapter kind 3,
 * the instance named KIND_VIDEO_PODCAST, which yields VideoPodcastContentById or OtherContentById.
 * ContentUnionAdapter calls this adapter.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.ContentById
import app.podcast.graphql.ContentByIdUnion
import json.JsonReader

internal object ByIdImageAdapter: ResponseAdapter<ContentById> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ContentById {
    var byId: ContentByIdUnion? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The Any result is cast to ContentByIdUnion?. obj(true) buffers the object for the rewind
        // calls made by kind 3.
        0 -> byId = PublishedContentAdapter.KIND_VIDEO_PODCAST.obj(true).nullable().fromJson(reader, adapterContext) as ContentByIdUnion?
        else -> break
      }
    }

    return ContentById(
      byId = byId
    )
  }

    /**
     * This adapter only parses; toJson always throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ContentById) = throw UnsupportedOperationException()
}
