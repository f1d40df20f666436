/*
 * Reads an object whose only recognised key is "blurHashString" into AuthorHolder. Neither a
 * missing key nor a JSON null causes a failure for this field.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.AuthorHolder
import context.AdapterContext
import json.JsonReader

object BlurHashAdapter2 : ResponseAdapter<AuthorHolder> {
    @JvmField
    val FIELD_NAMES = listOf("blurHashString")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): AuthorHolder {
        var blurHashString: String? = null

        // The label lets break@loop leave the while loop from inside when, and the first
        // selectName result other than 0 stops reading.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        // Nothing is forced with !!, so an empty object yields an AuthorHolder with blurHashString
        // = null.
        return AuthorHolder(
            blurHashString = blurHashString
        )
    }

    /**
     * Only parsing is supported, because toJson throws UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AuthorHolder) = throw UnsupportedOperationException()
}
