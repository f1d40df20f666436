/*
 * Reads a quote section object, with a required _id string and an optional quoteText, into
 * QuoteSection. The sectionElement branch of TeaserListItemAdapter calls readQuoteSection after a
 * rewind, either always or only when the type name passes a QuoteSectionPublishedElement check.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

abstract class QuoteSectionAdapter : ResponseAdapter<QuoteSection> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("_id", "quoteText")

        @JvmStatic
        fun readQuoteSection(reader: JsonReader, adapterContext: CustomScalarAdapters): QuoteSection {
            // This local holds the value of field 0, _id, and is later passed as identifier.
            var __typename = null as String?
            var quoteText: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> quoteText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }

            // An absent _id makes the !! throw NullPointerException, while an absent quoteText
            // simply stays null.
            return QuoteSection(
                identifier = __typename!!,
                quoteText = quoteText
            )
        }
    }
}
