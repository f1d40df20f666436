package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.content5.AuthorHolder
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Builds AuthorHolder from a single blurHashString key. An absent key leaves it null, and any
 * selectName result other than 0 ends the loop.
 */
object BlurHashAdapter2 : Adapter<AuthorHolder> {
    @JvmField
    val FIELD_NAMES = listOf("blurHashString")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): AuthorHolder {
        var blurHashString: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        return AuthorHolder(
            blurHashString = blurHashString
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorHolder) = throw UnsupportedOperationException()
}
