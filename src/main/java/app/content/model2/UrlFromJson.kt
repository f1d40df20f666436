package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object UrlFromJson: Adapter<NewsTeaserDetailContent>
{
    val RESPONSE_NAMES = listOf("_url")
    /**
     * An absent _url key yields a NewsTeaserDetailContent with a null url. If the key repeats, the
     * later value is kept.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : NewsTeaserDetailContent {
        var url: String? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break
            }
        }
        return NewsTeaserDetailContent(
            url
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: NewsTeaserDetailContent) = throw UnsupportedOperationException()
}
