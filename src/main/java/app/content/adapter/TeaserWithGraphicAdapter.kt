package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.HeaderImage1
import app.evtaza.OnChannelShowPublishedContent1
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Sealed; reading goes through readTeaserWithGraphic. It has the same fields as the video variant,
 * with headerImage in place of the two images.
 */
sealed class TeaserWithGraphicAdapter : j_2<OnChannelShowPublishedContent1> {
    companion object {
        val RESPONSE_NAMES = listOf("_id", "teaserOverline", "teaserHeadline", "badges", "headline", "overline", "headerImage")

        fun readTeaserWithGraphic(
            reader: d_2,
            adapterContext: n_2
        ): OnChannelShowPublishedContent1 {
            var id: String? = null
            var teaserOverline: String? = null
            var teaserHeadline: String? = null
            var badges: List<String?>? = null
            var headline: String? = null
            var overline: String? = null
            var headerImage: HeaderImage1? = null
            while (true) {
                when (reader.e0(TeaserWithGraphicAdapter.Companion.RESPONSE_NAMES)) {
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
                    // headerImage comes from ImageUrlAdapter, whose url may be null even when
                    // headerImage itself is present.
                    6 -> headerImage =
                        (G0_2.b(ImageUrlAdapter, false)
                            .f(reader, adapterContext))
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
