package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object UnixSecondsFromJson: Adapter<PublishedAt>
{
    val RESPONSE_NAMES = listOf("unixSeconds")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : PublishedAt {
        // The value is held as Int?, so it stays within the 32-bit signed range. An absent key
        // yields a PublishedAt with null seconds.
        var unixSeconds: Int? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> unixSeconds = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty) as Int?
                else -> break
            }
        }
        return PublishedAt(
            unixSeconds
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: PublishedAt) = throw UnsupportedOperationException()
}
