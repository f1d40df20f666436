package app.content.model2

import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext

abstract class BlurHashAdapter : ResponseAdapter<ImagePublishedMedia1> {
    companion object {
        /**
         * A missing or null blurHashString leaves blurHash null, so this never throws for an
         * absent field.
         */
        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): ImagePublishedMedia1 {
            var blurHash: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> blurHash = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    else -> return ImagePublishedMedia1(
                        blurHash = blurHash,
                    )
                }
            }
        }

        /**
         * The JSON key blurHashString fills the property named blurHash.
         */
        val FIELD_NAMES = listOf(
            "blurHashString",
        )
    }

}
