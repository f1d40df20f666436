package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.HeaderImage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Same shape as ImageUrlAdapter but builds HeaderImage; with no _url read, url stays null.
 */
object ThumbnailUrlAdapter : Adapter<HeaderImage> {
    val RESPONSE_NAMES = listOf("_url")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeaderImage {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        return HeaderImage(
            url = url,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeaderImage) = throw UnsupportedOperationException()
}
