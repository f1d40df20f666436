/*
 * Reads the byId field into a Content2. The value is parsed by PublishedContentAdapter kind 2, the
 * instance named KIND_AUDIO_PODCAST, which yields AudioPodcastPublishedContentById2 or OtherById.
 * ContentPodcastAdapter calls this adapter.
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.Content2
import app.podcast.graphql.ContentById2
import json.JsonReader

internal object ByIdVideoAdapter: ResponseAdapter<Content2> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Content2 {
    var byId: ContentById2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The Any result is cast to ContentById2?. The nullable wrapper lets byId be JSON null.
        0 -> byId = PublishedContentAdapter.KIND_AUDIO_PODCAST.obj(true).nullable().fromJson(reader,
            adapterContext
        ) as ContentById2?
        else -> break
      }
    }

    return Content2(
      byId = byId
    )
  }

    /**
     * Serialization is unsupported and throws.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Content2) = throw UnsupportedOperationException()
}
