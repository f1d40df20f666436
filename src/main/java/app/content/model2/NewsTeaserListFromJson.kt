package app.content.model2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object NewsTeaserListFromJson: Adapter<NewsReelModel>
{
    val RESPONSE_NAMES = listOf("newsTeaserList")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : NewsReelModel {
        var newsTeaserList: List<NewsTeaserList?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and DetailAdapter parses the
                // elements. An absent key leaves newsTeaserList null, not empty.
                0 -> newsTeaserList = DetailAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<NewsTeaserList?>?
                else -> break
            }
        }
        return NewsReelModel(
            newsTeaserList
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: NewsReelModel) = throw UnsupportedOperationException()
}
