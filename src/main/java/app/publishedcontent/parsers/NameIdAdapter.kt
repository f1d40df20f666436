/*
 * Provides parseNameAndId, a static helper that reads _name and _id from the current object into
 * NamedIdContent; the abstract class has no members of its own and only holds the companion.
 * PublishedContentAdapter calls the helper right after rewinding the reader, so it reads the same
 * object its caller has already scanned.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.content.NamedIdContent
import app.content.OnAudioTeaserDetailPublishedContent1

abstract class NameIdAdapter : com.apollographql.apollo3.api.Adapter<Any> {

    companion object {
        /**
         * The order here is _name then _id, the reverse of IdNameAdapter, so index 0 means _name
         * in this list.
         */
        @JvmField
        val fieldNames: List<String> = listOf("_name", "_id")

        @JvmStatic
        fun parseNameAndId(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): OnAudioTeaserDetailPublishedContent1 {
            var name: String? = null
            var id: String? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                    1 -> id = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    else -> break@loop
                }
            }

            // _id must be present or the !! throws NullPointerException, and the result is
            // returned as the wider OnAudioTeaserDetailPublishedContent1 type.
            return NamedIdContent(
                _id = id!!,
                _name = name,
            )
        }
    }
}
