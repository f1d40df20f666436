/*
 * Parses a season reference with a required _id and an optional _name into RelatedSeason.
 * RelatedSeasonAdapter reads its relatedSeason field through this adapter, and writing JSON throws
 * UnsupportedOperationException.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content.RelatedSeason

object IdNameAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    @JvmField
    val fieldNames: List<String> = listOf("_id", "_name")

    override fun fromJson(reader: JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
        var seasonId: String? = null
        var seasonName: String? = null

        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                // Index 0 is _id, read with the non-nullable StringAdapter; index 1 is _name, read
                // with NullableStringAdapter so that a JSON null stays null.
                0 -> seasonId = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                1 -> seasonName = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                else -> break@loop
            }
        }

        // A response with no _id key leaves seasonId null, and the !! throws NullPointerException;
        // _name may be missing.
        return RelatedSeason(
            seasonId = seasonId!!,
            seasonName = seasonName,
        )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
