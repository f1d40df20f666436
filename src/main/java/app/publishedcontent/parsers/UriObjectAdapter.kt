/*
 * Offers parseUri, a static helper that reads an optional uri from the current object into
 * MediaWithCrops and returns it as OnMediaWithCrops; the abstract class only holds the companion.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content.MediaWithCrops
import app.content.OnMediaWithCrops

abstract class UriObjectAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("uri")

        @JvmStatic
        fun parseUri(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): OnMediaWithCrops {
            var uri: String? = null

            // A missing uri or a JSON null leaves the result's uri null instead of failing, and a
            // repeated key keeps the last value.
            while (reader.selectName(fieldNames) == 0) {
                uri = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
            }

            return MediaWithCrops(
                uri = uri,
            )
        }
    }
}
