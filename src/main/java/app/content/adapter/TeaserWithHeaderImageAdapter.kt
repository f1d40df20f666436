package app.content.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.HeaderImage
import app.evtaza.OnChannelShowPublishedContent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Sealed; readTeaserWithHeaderImage is the entry point. The fields match TeaserWithGraphicAdapter,
 * but headerImage is a HeaderImage read by ThumbnailUrlAdapter.
 */
sealed class TeaserWithHeaderImageAdapter : Adapter<OnChannelShowPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("_id", "teaserOverline", "teaserHeadline", "badges", "headline", "overline", "headerImage")

        fun readTeaserWithHeaderImage(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters
        ): OnChannelShowPublishedContent {
            var id: String? = null
            var teaserOverline: String? = null
            var teaserHeadline: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var overline: String? = null
            var headerImage: HeaderImage? = null
            while (true) {
                // Indexes follow the companion list, from 0 for _id to 6 for headerImage; a
                // repeated name overwrites its earlier value.
                when (reader.selectName(TeaserWithHeaderImageAdapter.Companion.RESPONSE_NAMES)) {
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
                    6 -> headerImage =
                        (ThumbnailUrlAdapter.obj(false)
                            .fromJson(reader, adapterContext))
                    else -> break
                }
            }

            // Throws NullPointerException if _id, headline or headerImage was never read.
            return OnChannelShowPublishedContent(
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
