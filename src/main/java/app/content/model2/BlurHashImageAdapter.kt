/*
 * Turns a JSON object into an ImagePublishedMedia2 that holds only the optional blurHashString.
 * fromReader matches names against FIELD_NAMES: index 0 reads the string, and any other result
 * ends the loop and returns the model.
 */
package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
import runtime.AdapterContext

abstract class BlurHashImageAdapter : ResponseAdapter<ImagePublishedMedia2> {
    companion object {
        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): ImagePublishedMedia2 {
            var blurHashString: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> return ImagePublishedMedia2(
                        blurHashString = blurHashString,
                    )
                }
            }
        }

        /**
         * A name's position in this list is the index that fromReader's when branch tests, so
         * "blurHashString" must stay at position 0.
         */
        val FIELD_NAMES = listOf(
            "blurHashString",
        )
    }
}
