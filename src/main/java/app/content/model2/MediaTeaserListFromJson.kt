package app.content.model2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object MediaTeaserListFromJson: Adapter<MediaReelModel>
{
    val RESPONSE_NAMES = listOf("mediaTeaserList")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : MediaReelModel {
        var mediaTeaserList: List<MediaTeaserList?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and TeaserDetailAdapter parses the
                // elements. An absent key leaves mediaTeaserList null, not empty.
                0 -> mediaTeaserList = TeaserDetailAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<MediaTeaserList?>?
                else -> break
            }
        }
        return MediaReelModel(
            mediaTeaserList
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: MediaReelModel) = throw UnsupportedOperationException()
}
