/*
 * Decodes the relatedPodcast key into a VideoTeaserRelatedPodcast wrapper. The nested object is
 * read through TeaserListItemAdapter.VIDEO_PODCAST and may be null.
 */
package app.content.published

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
/**
 * The Adapter's type argument is VideoTeaserRelatedPodcast; the companion's parse is where
 * decoding happens.
 */
abstract class RelatedPodcastSectionAdapter : com.apollographql.apollo3.api.Adapter<VideoTeaserRelatedPodcast> {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("relatedPodcast")
        fun parse(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): VideoTeaserRelatedPodcast {
            var relatedPodcast: RelatedPodcast? = null
            // The loop reads keys until selectName no longer returns 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() accepts a JSON null, and obj(true) wraps the VIDEO_PODCAST
                    // adapter that decodes the object.
                    0 -> relatedPodcast = TeaserListItemAdapter.VIDEO_PODCAST.obj(true).nullable()
                        .fromJson(reader, adapterContext) as RelatedPodcast?
                    else -> break
                }
            }
            // No field is asserted here, so a missing or null relatedPodcast still yields a
            // wrapper that holds null.
            return VideoTeaserRelatedPodcast(relatedPodcast)
        }
    }
}
