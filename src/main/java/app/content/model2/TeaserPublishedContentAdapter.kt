package app.content.model2

import androidx.fragment.app.G0_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import runtime.AdapterContext

abstract class TeaserPublishedContentAdapter : ResponseAdapter<ChannelShowContent> {
    companion object {
        /**
         * Positions here must match branches 0 to 6 in fromReader; a name without a branch ends
         * the loop early when that field arrives.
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
         * _id, headline and headerImage are required, and a missing or null value throws at its
         * !!. The other four fields may remain null, and repeated fields keep the last value.
         */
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
                    0 -> id = Adapters.StringAdapter.fromJson(reader, CustomScalarAdapters.DEFAULT)
                    // A JSON null is accepted here, whereas _id and headline use the non-null
                    // StringAdapter.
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
                    // A null result survives this cast and throws only when ChannelShowContent is
                    // built.
                    6 -> headerImage = G0_2.b(NewsTeaserDetailAdapter, false).f(reader, adapterContext) as HeaderImage?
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
