package app.content.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.podcast.graphql.ContentByIdDetail
import app.podcast.graphql.VideoPodcastByIdUnion
import com.apollographql.apollo3.api.json.JsonReader

internal object ByIdContentAdapter: Adapter<ContentByIdDetail> {
  private val FIELD_NAMES = listOf("byId")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ContentByIdDetail {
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

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ContentByIdDetail) = throw UnsupportedOperationException()
}
