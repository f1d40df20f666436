/*
 * Decodes a JSON object into a ChannelShowContent with the same seven fields as the specials
 * variant. The difference is that the header image goes through NewsTeaserDetailAdapter and
 * becomes a HeaderImage. fromReader collects each field as its name is selected, in any order. It
 * returns the model when no listed name remains, and throws NullPointerException if _id, headline
 * or headerImage never arrived.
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

abstract class TeaserPublishedContentAdapter : ResponseAdapter<ChannelShowContent> {
    companion object {
        /**
         * Order defines the when indices: "_id" is 0 and "headerImage" is 6. Changing this list
         * without changing the branches would route values into the wrong locals.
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
        ): ChannelShowContent {
            var id: String? = null
            var teaserOverline: String? = null
            var teaserHeadline: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var overline: String? = null
            var headerImage: HeaderImage? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // Peeking before reading lets a JSON null badges value become null without
                    // handing it to the list adapter, while an array like ["live"] becomes
                    // listOf("live"). skipValue is needed so the null token is consumed before the
                    // next selectName.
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
                    // headline uses the non-null StringAdapter, matching the !! check on it when
                    // the model is built.
                    4 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // The object adapter is unbuffered, and its result is cast to HeaderImage
                    // before being kept for the required headerImage argument.
                    6 -> headerImage = NewsTeaserDetailAdapter.obj(false).fromJson(reader, adapterContext) as HeaderImage?
                    else -> return ChannelShowContent(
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
