package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.HeaderImage
import app.evtaza.OnChannelShowPublishedContent
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Sealed; readTeaserWithHeaderImage is the entry point. The fields match TeaserWithGraphicAdapter,
 * but headerImage is a HeaderImage read by ThumbnailUrlAdapter.
 */
sealed class TeaserWithHeaderImageAdapter : j_2<OnChannelShowPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("_id", "teaserOverline", "teaserHeadline", "badges", "headline", "overline", "headerImage")

        fun readTeaserWithHeaderImage(
            reader: d_2,
            adapterContext: n_2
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
                when (reader.e0(TeaserWithHeaderImageAdapter.Companion.RESPONSE_NAMES)) {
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
                            // Skipping moves the reader past the value while badges stays null.
                            reader.skipValue()
                            null
                        } else {
                            listAdapter.a(reader, k_2.b)
                        }
                    }
                    4 -> headline = c_2.a.a(
                        reader,
                        k_2.b
                    )
                    5 -> overline = c_2.e.a(
                        reader,
                        k_2.b
                    )
                    6 -> headerImage =
                        (G0_2.b(ThumbnailUrlAdapter, false)
                            .f(reader, adapterContext))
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
