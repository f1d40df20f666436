/*
 * Reads ImagePublishedMedia2 from an object whose one optional key is "blurHashString". The value
 * is kept as read, including null.
 */
package app.content.adapter2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapter.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import app.content5.ImagePublishedMedia2
import context.AdapterContext
import json.JsonReader

object BlurHashPosterAdapter : ResponseAdapter<ImagePublishedMedia2> {
    /**
     * Index 0 is "blurHashString", and it is matched by the single branch in fromJson.
     */
    @JvmField
    val FIELD_NAMES = listOf("blurHashString")

    override fun fromJson(reader: JsonReader, adapterContext: AdapterContext): ImagePublishedMedia2 {
        var blurHashString: String? = null

        // Reading continues while selectName keeps returning 0, and the first other result breaks
        // out through the loop label.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                else -> break@loop
            }
        }

        // No check is made on blurHashString, so an object without it still produces
        // ImagePublishedMedia2.
        return ImagePublishedMedia2(
            blurHashString = blurHashString,
        )
    }

    /**
     * Serialising ImagePublishedMedia2 is not implemented and throws
     * UnsupportedOperationException.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: ImagePublishedMedia2) = throw UnsupportedOperationException()
}
