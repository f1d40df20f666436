package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.HeaderImage1
import app.evtaza.OnChannelShowPublishedContent1
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Sealed; reading goes through readTeaserWithGraphic. It has the same fields as the video variant,
 * with headerImage in place of the two images.
 */
sealed class TeaserWithGraphicAdapter : Adapter<OnChannelShowPublishedContent1> {
    companion object {
        val RESPONSE_NAMES = listOf("_id", "teaserOverline", "teaserHeadline", "badges", "headline", "overline", "headerImage")

        fun readTeaserWithGraphic(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters
        ): OnChannelShowPublishedContent1 {
            var id: String? = null
            var teaserOverline: String? = null
            var teaserHeadline: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var overline: String? = null
            var headerImage: HeaderImage1? = null
            while (true) {
                when (reader.selectName(TeaserWithGraphicAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    1 -> teaserOverline = NullableStringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    2 -> teaserHeadline = NullableStringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    3 -> {
                        val listAdapter = NullableStringAdapter.list()
                        // a null value leaves the badges unset
                        badges = if (reader.peek() == JsonReader.Token.NULL) {
                            // Skipping moves the reader past the value while badges stays null.
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        }
                    }
                    4 -> headline = StringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    5 -> overline = NullableStringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    // headerImage comes from ImageUrlAdapter, whose url may be null even when
                    // headerImage itself is present.
                    6 -> headerImage =
                        (ImageUrlAdapter.obj(false)
                            .fromJson(reader, adapterContext))
                    else -> break
                }
            }

            // A missing _id, headline or headerImage throws NullPointerException; the other fields
            // may be null.
            return OnChannelShowPublishedContent1(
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
