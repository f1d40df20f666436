package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.RelatedSeason
import app.content.VideoTeaserContent
import app.fragments.VideoTeaserDetailAdapter

abstract class RelatedSeasonAdapter : q3.j_2 {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("__typename", "relatedSeason")

        @JvmStatic
        fun parseRelatedSeason(reader: u3.d_2, adapterContext: l6.n_2): VideoTeaserContent {
            // Both fields are read before the rewind, and the detail parser then reads the same
            // object again.
            var __typename: String? = null
            var relatedSeason: RelatedSeason? = null

            loop@ while (true) {
                when (reader.e0(fieldNames)) {
                    0 -> __typename = q3.c_2.a.a(reader, q3.k_2.b) as String
                    1 -> relatedSeason = G0_2.a(G0_2.b(IdNameAdapter, false)).f(reader, adapterContext) as RelatedSeason?
                    else -> break@loop
                }
            }
            // Rewind so the fragment is read from the same object again
            reader.e()
            // The result holds the related season from the first pass and the detail from the
            // second.
            val videoTeaserDetail = VideoTeaserDetailAdapter.parseVideoTeaserDetail(reader, adapterContext)

            // __typename!! throws NullPointerException when absent. relatedSeason may be null.
            return VideoTeaserContent(
                __typename = __typename!!,
                relatedSeason = relatedSeason,
                videoTeaserDetail = videoTeaserDetail,
            )
        }
    }
}
