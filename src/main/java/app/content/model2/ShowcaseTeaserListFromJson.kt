package app.content.model2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object ShowcaseTeaserListFromJson: Adapter<ShowcaseReelModel>
{
    val RESPONSE_NAMES = listOf("showcaseTeaserList")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : ShowcaseReelModel {
        var showcaseTeaserList: List<ShowcaseTeaserList?>? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and each element may be null, and HeaderTeaserAdapter parses the
                // elements. An absent key leaves showcaseTeaserList null, not empty.
                0 -> showcaseTeaserList = HeaderTeaserAdapter.obj(false).nullable().list().fromJson(reader, adapterContext) as List<ShowcaseTeaserList?>?
                else -> break
            }
        }
        return ShowcaseReelModel(
            showcaseTeaserList
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ShowcaseReelModel) = throw UnsupportedOperationException()
}
