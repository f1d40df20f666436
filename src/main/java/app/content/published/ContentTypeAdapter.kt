/*
 * An Apollo adapter singleton that decodes a ContentType object from JSON. It reads the alias and
 * __typename keys in whatever order they come and then builds the value. It only decodes: writing
 * a ContentType back out is rejected. EmbedContentSectionAdapter uses it for the nested
 * _contentType object.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
object ContentTypeAdapter : com.apollographql.apollo3.api.Adapter<ContentType> {
    /**
     * Index 0 fills alias and index 1 fills typeName, so any reorder here must be matched in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("alias" , "__typename")
    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): ContentType {
        var alias: String? = null
        var typeName: String? = null
        // The loop reads keys until selectName returns something other than 0 or 1, and then
        // exits.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> alias = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                1 -> typeName = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                else -> break
            }
        }
        // Both fields are required. If either key is missing, the !! assertion throws instead of
        // returning a partial ContentType.
        return ContentType(alias!!, typeName!!)
    }


    /**
     * Any attempt to serialize a ContentType throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ContentType) = throw UnsupportedOperationException()
}
