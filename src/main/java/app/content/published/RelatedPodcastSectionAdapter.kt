package app.content.published

import androidx.fragment.app.G0_2

abstract class RelatedPodcastSectionAdapter : q3.j_2<VideoTeaserRelatedPodcast> {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("relatedPodcast")
        /**
         * Reads only relatedPodcast. If that field never appears, the wrapper holds null, because
         * nothing here requires it to be present.
         */
        fun parse(reader: u3.d_2, adapterContext: l6.n_2): VideoTeaserRelatedPodcast {
            var relatedPodcast: RelatedPodcast? = null
            while (true) {
                when (reader.e0(RESPONSE_NAMES)) {
                    0 -> relatedPodcast = G0_2.a(G0_2.b(TeaserListItemAdapter.podcastAdapter, true))
                        .f(reader, adapterContext) as RelatedPodcast?
                    else -> break
                }
            }
            return VideoTeaserRelatedPodcast(relatedPodcast)
        }
    }
}
