/*
 * Reads an image object holding a single optional "_url" string into HeaderImage1;
 * TeaserWithGraphicAdapter uses it for its "headerImage" field.
 */
package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.HeaderImage1
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ImageUrlAdapter : j_2<HeaderImage1> {
    val RESPONSE_NAMES = listOf("_url")
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): HeaderImage1 {
        var url: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts JSON null, so {"_url":null} and {} both give
                // HeaderImage1 with url = null.
                0 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break
            }
        }

        return HeaderImage1(
            url = url,
        )
    }

    /**
     * Calling toJson throws UnsupportedOperationException; only decoding is supported.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: HeaderImage1) = throw UnsupportedOperationException()
}
