/*
 * Reads a rich content section object, with required _id and markupInput strings, into
 * RichContentSection. TeaserListItemAdapter's sectionElement branch calls readRichContentSection
 * after rewinding to the object's start: always for RichContentPublishedElement, and behind a
 * possibleTypes check for other type names.
 */
package app.content.published

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader

abstract class RichContentSectionAdapter : ResponseAdapter<RichContentSection> {
    companion object {
        @JvmField
        val FIELD_NAMES: List<String> = listOf("_id", "markupInput")

        @JvmStatic
        fun readRichContentSection(reader: JsonReader, adapterContext: CustomScalarAdapters): RichContentSection {
            // Holds the value of field 0, _id, and is later passed as identifier.
            var __typename = null as String?
            var markupInput: String? = null

            while (true) {
                val responseField = reader.selectName(FIELD_NAMES)
                when (responseField) {
                    0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> markupInput = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }

            // If either field is missing, its !! throws NullPointerException, so no
            // RichContentSection is built with a null.
            return RichContentSection(
                identifier = __typename!!,
                markupInput = markupInput!!
            )
        }
    }
}
