package app.content.model2

import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext

abstract class BlurHashImageAdapter : ResponseAdapter<ImagePublishedMedia2> {
    companion object {
        /**
         * The only field is optional, so an empty object or a null value gives blurHashString null
         * rather than an error.
         */
        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): ImagePublishedMedia2 {
            var blurHashString: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> blurHashString = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    else -> return ImagePublishedMedia2(
                        blurHashString = blurHashString,
                    )
                }
            }
        }

        /**
         * Index 0 is the only branch, so any other selectName result returns immediately.
         */
        val FIELD_NAMES = listOf(
            "blurHashString",
        )
    }
}
