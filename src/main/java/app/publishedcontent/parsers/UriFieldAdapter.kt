/*
 * Reads an object with an optional uri string into VodHeroLogo; SeasonHeroAdapter uses it for
 * heroLogo, and writing JSON throws UnsupportedOperationException.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content.VodHeroLogo

object UriFieldAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("uri")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var uri: String? = null

        // A missing key and a JSON null both leave uri null, and a repeated key keeps the last
        // value, so a missing uri causes no error.
        while (reader.selectName(fieldNames) == 0) {
            uri = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
        }

        return VodHeroLogo(
            uri = uri,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
