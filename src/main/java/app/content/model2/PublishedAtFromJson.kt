package app.content.model2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

object PublishedAtFromJson: Adapter<AuthorInformation>
{
    val RESPONSE_NAMES = listOf("publishedAt")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters) : AuthorInformation {
        var publishedAt: PublishedAt? = null

        // Reads fields until e0 no longer matches an index of RESPONSE_NAMES
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> publishedAt = UnixSecondsFromJson.obj(false).fromJson(reader, adapterContext) as PublishedAt?
                else -> break
            }
        }
        // publishedAt is required. If the key never appears, or its value reads as null, the !!
        // throws NullPointerException.
        return AuthorInformation(
            publishedAt!!
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorInformation) = throw UnsupportedOperationException()
}
