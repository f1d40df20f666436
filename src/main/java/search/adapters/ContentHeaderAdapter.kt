package search.adapters

import androidx.fragment.app.G0_2
import epg.HeaderImage
import epg.OnBaseDetailPagePublishedContent
import l6.n_2
import q3.j_2
import t5.o_2
import u3.d_2

/**
 * Parsing lives in the companion's fromReader, which PublishedMediaAdapter calls without an
 * instance.
 */
abstract class ContentHeaderAdapter : j_2<OnBaseDetailPagePublishedContent> {
    companion object {
        /**
         * Index order matches the when branches: 0 is _id, 1 is headerImage, 2 is headline.
         */
        val RESPONSE_NAMES = o_2.h0(arrayOf("_id", "headerImage", "headline"))

        fun fromReader(reader: d_2, adapterContext: n_2): OnBaseDetailPagePublishedContent {
            var sourceId: String? = null
            var headerImage: HeaderImage? = null
            var headline: String? = null
            while (true) {
                when (reader.e0(RESPONSE_NAMES)) {
                    0 -> sourceId = q3.c_2.a.a(reader, q3.k_2.b) as String
                    1 -> headerImage = G0_2.b(PublishedMediaAdapter.imagePublishedMedia, true).f(reader, adapterContext) as HeaderImage
                    2 -> headline = q3.c_2.a.a(reader, q3.k_2.b) as String
                    else -> break
                }
            }
            // All three fields are required, and a missing one makes its !! throw
            // NullPointerException.
            return OnBaseDetailPagePublishedContent(
                    sourceId = sourceId!!,
                    headerImage = headerImage!!,
                    headline = headline!!
                )
        }
    }
}
