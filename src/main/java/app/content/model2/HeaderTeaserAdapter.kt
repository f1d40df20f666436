package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object HeaderTeaserAdapter : Adapter<ShowcaseTeaserList> {
    @JvmField
    val FIELD_NAMES = listOf("headerImage", "teaserDetail")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): ShowcaseTeaserList {
        var headerImage: String? = null
        var teaserDetail: SectionNode? = null
        while (true) {
            // Branch indices follow FIELD_NAMES order, so reordering that list changes which
            // branch reads each field.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> headerImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> teaserDetail = PublishedContentAdapter.videoSpecialsAdapter.obj(true).nullable().fromJson(reader, adapterContext) as SectionNode?
                else -> break
            }
        }
        // Fields never seen before the loop ends stay null, so either value may be null here.
        return ShowcaseTeaserList(headerImage, teaserDetail)
    }


    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ShowcaseTeaserList) = throw UnsupportedOperationException()
}
