/*
 * Builds an ImagePublishedMedia3 from a JSON object whose single recognised field is the nullable
 * blurHashString. fromReader selects names through FIELD_NAMES, reads the string on a match and
 * returns the model on anything else.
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

abstract class BlurHashMediaAdapter : ResponseAdapter<ImagePublishedMedia3> {
    companion object {
        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): ImagePublishedMedia3 {
            var blurHashString: String? = null

            // The loop exits only through the return in the else branch, so the model is built
            // once, after the reader yields no further listed name.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> blurHashString = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> return ImagePublishedMedia3(
                        blurHashString = blurHashString,
                    )
                }
            }
        }

        val FIELD_NAMES = listOf(
            "blurHashString",
        )
    }
}
