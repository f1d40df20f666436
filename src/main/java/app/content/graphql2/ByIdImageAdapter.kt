package app.content.graphql2

import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.nullable
import androidx.fragment.app.obj
import app.podcast.graphql.ContentById
import app.podcast.graphql.ContentByIdUnion
import json.JsonReader

internal object ByIdImageAdapter: ResponseAdapter<ContentById> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ContentById {
    var byId: ContentByIdUnion? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Uses kind 3, returning VideoPodcastContentById or OtherContentById; both must be
        // ContentByIdUnion for the cast. A JSON null gives a null byId.
        0 -> byId = PublishedContentAdapter.KIND_VIDEO_PODCAST.obj(true).nullable().fromJson(reader, adapterContext) as ContentByIdUnion?
        else -> break
      }
    }

    return ContentById(
      byId = byId
    )
  }
}
