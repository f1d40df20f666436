package app.content.published

import context.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader

abstract class BlurHashAdapter : ResponseAdapter<ImageBlurHash> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("blurHashString")

        /**
         * No field is required here. blurHashString stays null when the name never appears, which
         * gives an ImageBlurHash holding null.
         */
        @JvmStatic
        fun readBlurHash(reader: JsonReader, adapterContext: CustomScalarAdapters): ImageBlurHash {
            var blurHashString: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> blurHashString = ResponseAdapters.nullableString.fromJson(reader, ScalarAdapters.Empty)
                    else -> break
                }
            }

            return ImageBlurHash(
                blurHashString = blurHashString
            )
        }
    }
}
