/*
 * Reads the byId field of a content object into a Content. The value is parsed by
 * PublishedContentAdapter kind 0 (KIND_AUDIO_CONTENT), and ContentDocumentAdapter reaches this
 * adapter through obj().
 */
package app.content.graphql2

import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import adaptercontext.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.Content
import app.podcast.graphql.PublishedContentUnion
import json.JsonReader

internal object ByIdDocumentAdapter: ResponseAdapter<Content> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): Content {
    var byId: PublishedContentUnion? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The Any result is cast to PublishedContentUnion?, and a JSON null stays null through
        // nullable(). Buffering with obj(true) lets the shared adapter rewind.
        0 -> byId = PublishedContentAdapter.KIND_AUDIO_CONTENT.obj(true).nullable().fromJson(reader,
            adapterContext
        ) as PublishedContentUnion?
        else -> break
      }
    }

    return Content(
      byId = byId
    )
  }

    /**
     * Writing is not supported; any call throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Content) = throw UnsupportedOperationException()
}
