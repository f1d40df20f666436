package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object OtherBlurHashStringFromJson: Adapter<ImagePublishedMedia>
{
    val RESPONSE_NAMES = listOf("blurHashString")
    /**
     * When the key is absent, the result holds a null blurHashString. If the key repeats, the
     * later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : ImagePublishedMedia {
        var blurHashString: String? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break
            }
        }
        return ImagePublishedMedia(
            blurHashString
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ImagePublishedMedia) = throw UnsupportedOperationException()
}
