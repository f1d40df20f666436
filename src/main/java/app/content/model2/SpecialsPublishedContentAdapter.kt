package app.content.model2

import androidx.fragment.app.G0_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext

abstract class SpecialsPublishedContentAdapter : ResponseAdapter<ChannelShowContent1> {
    companion object {
        /**
         * Positions here must match branches 0 to 6 in fromReader; adding a name without a branch
         * ends the loop early when that field arrives.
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

        /**
         * _id, headline and headerImage are required, and each !! throws if its field was absent
         * or null. teaserOverline, teaserHeadline, badges and overline may stay null.
         */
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

            // The loop ends at the first index with no branch, such as the end of the object. A
            // field seen twice keeps its later value.
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    // The nullable adapter accepts a JSON null here, unlike the StringAdapter used
                    // for _id and headline.
                    1 -> teaserOverline = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    2 -> teaserHeadline = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    3 -> {
                        val listAdapter = Adapters.ListAdapter(Adapters.NullableStringAdapter)
                        // token 10 marks a JSON null
                        badges = if (reader.peek() == 10) {
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                        }
                    }
                    4 -> headline = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    5 -> overline = Adapters.NullableStringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    // A null header image passes the cast and fails only at the !! below.
                    6 -> headerImage = G0_2.b(UrlAdapter, false).f(reader, adapterContext) as HeaderImage1?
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
