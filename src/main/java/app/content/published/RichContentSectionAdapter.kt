package app.content.published

import context.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader

abstract class RichContentSectionAdapter : ResponseAdapter<RichContentSection> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("_id", "markupInput")

        /**
         * Both "_id" and "markupInput" are required. If either is absent when the first unlisted
         * name ends the loop, its !! throws NullPointerException. The FIELD_NAMES order fixes
         * positions 0 and 1.
         */
        @JvmStatic
        fun readRichContentSection(reader: JsonReader, adapterContext: CustomScalarAdapters): RichContentSection {
            var __typename = null as String?
            var markupInput: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> __typename = ResponseAdapters.nonNullString.fromJson(reader, ScalarAdapters.Empty)
                    1 -> markupInput = ResponseAdapters.nonNullString.fromJson(reader, ScalarAdapters.Empty)
                    else -> break
                }
            }

            return RichContentSection(
                identifier = __typename!!,
                markupInput = markupInput!!
            )
        }
    }
}
