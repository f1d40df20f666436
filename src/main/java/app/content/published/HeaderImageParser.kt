package app.content.published

import adapters.Adapters
import adapters.CustomScalarAdapters
import adapters.ResponseAdapter
import context.AdapterContext
import json.JsonReader

abstract class HeaderImageParser : ResponseAdapter<ImageMediaDescription> {

    companion object {
        /**
         * The order must match branch indexes 0 and 1 in parse.
         */
        val fieldNames = listOf(
            "imageDescription",
            "blurHashString"
        )

        /**
         * Both fields are optional, and an absent one stays null. The loop stops at the first
         * index outside 0 and 1 without raising.
         */
        fun parse(reader: JsonReader, adapterContext: AdapterContext) : ImageMediaDescription {
            var imageDescription: String? = null
            var blurHashString: String? = null

            loop@ while (true) {

                when (reader.selectName(fieldNames)) {
                    0 -> imageDescription = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
                    1 -> blurHashString = Adapters.NullableStringAdapter.read(reader, CustomScalarAdapters.Empty)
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
