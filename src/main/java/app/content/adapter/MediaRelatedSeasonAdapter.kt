package app.content.adapter

import androidx.fragment.app.G0_2
import app.evtaza.RelatedSeason
import app.evtaza.OnVideoTeaserDetailPublishedContent
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * Sealed, so reading goes through readMediaRelation rather than an instance.
 */
sealed class MediaRelatedSeasonAdapter : j_2<OnVideoTeaserDetailPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("mediaId", "relatedSeason")

        fun readMediaRelation(
            reader: d_2,
            adapterContext: n_2
        ): OnVideoTeaserDetailPublishedContent {
            var mediaId: String? = null
            var relatedSeason: RelatedSeason? = null
            while (true) {
                // Matched against the companion's list, so index 0 is mediaId and 1 is
                // relatedSeason.
                when (reader.e0(MediaRelatedSeasonAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> mediaId = c_2.a.a(
                        reader,
                        k_2.b
                    )
                    1 -> relatedSeason = G0_2.a(G0_2.b(videoSeason, true)).f(
                        reader,
                        adapterContext
                    )
                    else -> break
                }
            }

            // mediaId is required and throws NullPointerException if never read; relatedSeason may
            // stay null.
            return OnVideoTeaserDetailPublishedContent(
                mediaId = mediaId!!,
                relatedSeason = relatedSeason,
            )
        }

    }
}
