/*
 * Reads an object with a single optional "uri" string into HeaderImageUri. ShowAdapter uses it for
 * a show's header image.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.HeaderImageUri
import context.AdapterContext
import json.JsonReader

object UriAdapter2 : ResponseAdapter<HeaderImageUri> {

    @JvmField
    val FIELD_NAMES = listOf("uri")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): HeaderImageUri {
        var uri: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Both {"uri": null} and {} give uri = null, because NullableStringAdapter accepts
                // null and the field is never forced.
                0 -> uri = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        // The constructor gets uri unchecked, so HeaderImageUri.uri may be null.
        return HeaderImageUri(
            uri = uri,
        )
    }

    /**
     * toJson throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeaderImageUri) = throw UnsupportedOperationException()
}
