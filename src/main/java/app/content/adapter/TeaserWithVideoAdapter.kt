package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.Labeled
import app.evtaza.SourceDescriptor
import app.evtaza.OnBaseDetailPagePublishedContent
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Sealed, so callers use readTeaserWithVideo in the companion.
 */
sealed class TeaserWithVideoAdapter : j_2<OnBaseDetailPagePublishedContent> {
    companion object {
        /**
         * Branch numbers below are indexes into this list; inserting a name shifts every later
         * branch.
         */
        val RESPONSE_NAMES = listOf("_id", "teaserOverline", "teaserHeadline", "badges", "headline", "overline", "audioImage", "videoImage")

        fun readTeaserWithVideo(
            reader: d_2,
            adapterContext: n_2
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
                when (reader.e0(TeaserWithVideoAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> id = c_2.a.a(
                        reader,
                        k_2.b
                    )
                    1 -> teaserOverline = c_2.e.a(
                        reader,
                        k_2.b
                    )
                    2 -> teaserHeadline = c_2.e.a(
                        reader,
                        k_2.b
                    )
                    3 -> {
                        val listAdapter = c_2.a(c_2.e)
                        // a null value leaves the badges unset
                        badges = if (reader.peek() == 10) {
                            // The value is skipped rather than read, so the list adapter is never
                            // handed it.
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.a(reader, k_2.b)
                        }
                    }
                    // headline uses the same reader call as _id; both are forced non-null when
                    // building the result.
                    4 -> headline = c_2.a.a(
                        reader,
                        k_2.b
                    )
                    5 -> overline = c_2.e.a(
                        reader,
                        k_2.b
                    )
                    6 -> audioImage = G0_2.b(mediaImage, true).f(
                        reader,
                        adapterContext
                    )
                    7 -> videoImage =
                        G0_2.b(publishedMedia, true).f(
                            reader,
                            adapterContext
                        )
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
