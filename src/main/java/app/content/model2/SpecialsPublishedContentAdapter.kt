/*
 * Reads a JSON object into a ChannelShowContent1. fromReader keeps one local per entry in
 * FIELD_NAMES and fills whichever fields appear, in whatever order the object lists them. It
 * builds the model once the reader stops yielding a listed name. _id, headline and headerImage are
 * required: if any is missing, its !! throws NullPointerException. The other four may stay null.
 */
package app.content.model2

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import runtime.AdapterContext

abstract class SpecialsPublishedContentAdapter : ResponseAdapter<ChannelShowContent1> {
    companion object {
        /**
         * Branch numbers in fromReader are positions in this list, so "headline" at position 4 is
         * read by branch 4. Inserting or reordering names must be mirrored in the when.
         */
        val FIELD_NAMES = listOf(
            "_id",
            "teaserOverline",
            "teaserHeadline",
            "badges",
            "headline",
            "overline",
            "headerImage",
        )

        fun fromReader(
            reader: JsonReader,
            adapterContext: AdapterContext,
        ): ChannelShowContent1 {
            var id: String? = null
            var teaserOverline: String? = null
            var teaserHeadline: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var overline: String? = null
            var headerImage: HeaderImage1? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // StringAdapter is used instead of the nullable adapter because _id must
                    // arrive as a non-null string.
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // badges is a nullable list of nullable strings. A JSON null is consumed with
                    // skipValue so the reader moves on to the next name, because the list adapter
                    // expects an array. An array such as ["new", null] becomes listOf("new",
                    // null).
                    3 -> {
                        val listAdapter = NullableStringAdapter.list()
                        // token 10 marks a JSON null
                        badges = if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        }
                    }
                    4 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The header image is read through UrlAdapter wrapped as an unbuffered object
                    // adapter, then cast to HeaderImage1 for the required headerImage argument.
                    6 -> headerImage = UrlAdapter.obj(false).fromJson(reader, adapterContext) as HeaderImage1?
                    else -> return ChannelShowContent1(
                        id = id!!,
                        teaserOverline = teaserOverline,
                        teaserHeadline = teaserHeadline,
                        badges = badges,
                        headline = headline!!,
                        overline = overline,
                        headerImage = headerImage!!,
                    )
                }
            }
        }
    }
}
