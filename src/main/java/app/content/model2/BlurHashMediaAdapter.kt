package app.content.model2

import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext

abstract class BlurHashMediaAdapter : ResponseAdapter<ImagePublishedMedia3> {
    companion object {
        /**
         * The only field is optional, so an empty object or a JSON null gives blurHashString null
         * and does not throw.
         */
        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): ImagePublishedMedia3 {
            var blurHashString: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> blurHashString = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    else -> return ImagePublishedMedia3(
                        blurHashString = blurHashString,
                    )
                }
            }
        }

        /**
         * Index 0 is the only handled branch, so any other result ends the read.
         */
        val FIELD_NAMES = listOf(
            "blurHashString",
        )
    }
}
