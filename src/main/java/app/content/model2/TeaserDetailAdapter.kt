package app.content.model2

import app.content.model2.PublishedContentAdapter.Companion.livestreamContentAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object TeaserDetailAdapter : Adapter<MediaTeaserList> {
  val keys: List<String> = listOf("teaserDetail")

  override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): MediaTeaserList {
    var teaserDetail: PageNode? = null

    while (true) {
      when (reader.selectName(keys)) {
        // The wrapping calls run again each time index 0 is read; teaserDetail stays null
        // otherwise.
        0 -> teaserDetail =
            livestreamContentAdapter.obj(true).nullable().fromJson(reader, adapterContext) as PageNode?
        else -> break
      }
    }

    return MediaTeaserList(
        teaserDetail = teaserDetail
    )
  }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MediaTeaserList) = throw UnsupportedOperationException()
}
