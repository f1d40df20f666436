package app.publishedcontent.parsers

import androidx.fragment.app.G0_2
import app.content.AudioTeaserPublishedContent
import app.content.RelatedPodcast
import app.fragments.AudioTeaserDetailAdapter

abstract class RelatedPodcastAdapter : q3.j_2 {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("__typename", "relatedPodcast")

        @JvmStatic
        fun parseRelatedPodcast(
            reader: u3.d_2,
            adapterContext: l6.n_2,
        ): AudioTeaserPublishedContent {
            // Both fields are read before the rewind, because the detail pass starts over at the
            // same object.
            var __typename: String? = null
            var relatedPodcast: RelatedPodcast? = null
            fieldsLoop@ while (true) {
                when (reader.e0(fieldNames)) {
                    0 -> __typename = q3.c_2.a.a(reader, q3.k_2.b) as String
                    1 -> relatedPodcast = G0_2.a(G0_2.b(ChildrenAdapter, false)).f(reader, adapterContext) as RelatedPodcast?
                    else -> break@fieldsLoop
                }
            }

            // Rewind so the fragment is read from the same object again
            reader.e()
            // Parsed from the same object as the fields above, so the result combines both
            // readings.
            val audioTeaserDetail = AudioTeaserDetailAdapter.parseAudioTeaserDetail(reader, adapterContext)
            // __typename!! throws NullPointerException when the object had no __typename.
            return AudioTeaserPublishedContent(
                __typename = __typename!!,
                relatedPodcast = relatedPodcast,
                audioTeaserDetail = audioTeaserDetail,
            )
        }
    }
}
