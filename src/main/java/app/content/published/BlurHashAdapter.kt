/*
 * Reads an object holding one optional string, blurHashString, and wraps it in ImageBlurHash.
 * readBlurHash reads fields from the reader's current position and makes no beginObject or
 * endObject call, so the caller must already be inside the object; TeaserListItemAdapter calls it
 * right after a rewind.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

abstract class BlurHashAdapter : ResponseAdapter<ImageBlurHash> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("blurHashString")

        @JvmStatic
        fun readBlurHash(reader: JsonReader, adapterContext: CustomScalarAdapters): ImageBlurHash {
            var blurHashString: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    // A missing field leaves blurHashString null, and ImageBlurHash is built with
                    // that null.
                    0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }

            return ImageBlurHash(
                blurHashString = blurHashString
            )
        }
    }
}
