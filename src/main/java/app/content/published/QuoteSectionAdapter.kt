package app.content.published

import context.CustomScalarAdapters
import graphql.ResponseAdapter
import graphql.ResponseAdapters
import graphql.ScalarAdapters
import json.JsonReader

abstract class QuoteSectionAdapter : ResponseAdapter<QuoteSection> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("_id", "quoteText")

        /**
         * Reads "_id" into identifier and an optional quoteText. A missing "_id" makes the !!
         * throw NullPointerException. A repeated name keeps its last value, and the first unlisted
         * name ends reading.
         */
        @JvmStatic
        fun readQuoteSection(reader: JsonReader, adapterContext: CustomScalarAdapters): QuoteSection {
            var __typename = null as String?
            var quoteText: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> __typename = ResponseAdapters.nonNullString.fromJson(reader, ScalarAdapters.Empty)
                    1 -> quoteText = ResponseAdapters.nullableString.fromJson(reader, ScalarAdapters.Empty)
                    else -> break
                }
            }

            return QuoteSection(
                identifier = __typename!!,
                quoteText = quoteText
            )
        }
    }
}
