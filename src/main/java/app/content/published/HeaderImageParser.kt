/*
 * Reads a JSON object of image metadata into an ImageMediaDescription, with both the description
 * and the blur hash as optional strings. The abstract class does its work only through the
 * companion parse function.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import adapters.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import context.AdapterContext
import json.JsonReader

abstract class HeaderImageParser : ResponseAdapter<ImageMediaDescription> {

    companion object {
        /**
         * selectName reports a field by its position in this list, so index 0 fills
         * imageDescription and 1 fills blurHashString.
         */
        val fieldNames = listOf(
            "imageDescription",
            "blurHashString"
        )

        fun parse(reader: JsonReader, adapterContext: AdapterContext) : ImageMediaDescription {
            var imageDescription: String? = null
            var blurHashString: String? = null

            // Reading stops at the first index that is neither 0 nor 1. A field never seen stays
            // null, and a field seen twice keeps its later value.
            loop@ while (true) {

                when (reader.selectName(fieldNames)) {
                    0 -> imageDescription = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break@loop
                }
            }

            return ImageMediaDescription(
                imageDescription = imageDescription,
                blurHashString = blurHashString
            )
        }
    }
}
