package app.content.graphql2

import adapter.ResponseAdapter
import adaptercontext.AdapterContext
import androidx.fragment.app.nullable
import androidx.fragment.app.obj
import app.podcast.graphql.ContentByIdDetail
import app.podcast.graphql.VideoPodcastByIdUnion
import json.JsonReader

internal object ByIdContentAdapter: ResponseAdapter<ContentByIdDetail> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ContentByIdDetail {
    var byId: VideoPodcastByIdUnion? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // KIND_VIDEO_BY_ID returns Any, so this cast holds only while both of its result types are
        // VideoPodcastByIdUnion. A JSON null gives a null byId.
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
}
