package app.radio.adapter

import androidx.fragment.app.G0_2
import l6.n_2
import app.core.ImageHeader
import app.core.OnBaseDetailPageContent
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ShowSummaryAdapter : j_2<OnBaseDetailPageContent> {
    val RESPONSE_KEYS = listOf("_id", "headline", "headerImage")

    /**
     * All three fields are required: a missing "_id", "headline" or "headerImage" throws
     * NullPointerException when the result is built.
     */
    override fun f(reader: d_2, adapterContext: n_2): OnBaseDetailPageContent {
        var id: String? = null
        var headline: String? = null
        var headerImage: ImageHeader? = null

        while (true) {
            when (reader.e0(RESPONSE_KEYS)) {
                0 -> id = c_2.a.a(reader, k_2.b)
                1 -> headline = c_2.a.a(reader, k_2.b)
                // The header image comes from PUBLISHED_MEDIA and must be an ImageHeader, or the
                // cast throws.
                2 -> headerImage = G0_2.b(PublishedMediaAdapter.PUBLISHED_MEDIA, true).f(reader, adapterContext) as ImageHeader
                else -> {
                    return OnBaseDetailPageContent(
                        id = id!!,
                        headline = headline!!,
                        headerImage = headerImage!!
                    )
                }
            }
        }
    }
}
