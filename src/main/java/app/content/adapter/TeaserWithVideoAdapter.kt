package app.content.adapter

import app.content.adapter.PublishedContentAdapter.Companion.publishedMedia
import app.content.adapter.PublishedContentAdapter.Companion.mediaImage
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.evtaza.Labeled
import app.evtaza.SourceDescriptor
import app.evtaza.OnBaseDetailPagePublishedContent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Sealed, so callers use readTeaserWithVideo in the companion.
 */
sealed class TeaserWithVideoAdapter : Adapter<OnBaseDetailPagePublishedContent> {
    companion object {
        /**
         * Branch numbers below are indexes into this list; inserting a name shifts every later
         * branch.
         */
        val RESPONSE_NAMES = listOf("_id", "teaserOverline", "teaserHeadline", "badges", "headline", "overline", "audioImage", "videoImage")

        fun readTeaserWithVideo(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters
        ): OnBaseDetailPagePublishedContent {
            var id: String? = null
            var teaserOverline: String? = null
            var teaserHeadline: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var overline: String? = null
            var audioImage: Labeled? = null
            var videoImage: SourceDescriptor? = null
            while (true) {
                when (reader.selectName(TeaserWithVideoAdapter.Companion.RESPONSE_NAMES)) {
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
                            // The value is skipped rather than read, so the list adapter is never
                            // handed it.
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        }
                    }
                    // headline uses the same reader call as _id; both are forced non-null when
                    // building the result.
                    4 -> headline = StringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    5 -> overline = NullableStringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    6 -> audioImage = publishedMedia.obj(true).fromJson(
                        reader,
                        adapterContext
                    ) as Labeled
                    7 -> videoImage =
                        mediaImage.obj(true).fromJson(
                            reader,
                            adapterContext
                        ) as SourceDescriptor
                    else -> break
                }
            }

            // _id, headline, audioImage and videoImage are required, and any missing one throws
            // NullPointerException; the other fields may be null.
            return OnBaseDetailPagePublishedContent(
                id = id!!,
                teaserOverline = teaserOverline,
                teaserHeadline = teaserHeadline,
                badges = badges,
                headline = headline!!,
                overline = overline,
                audioImage = audioImage!!,
                videoImage = videoImage!!,
            )
        }

    }
}
