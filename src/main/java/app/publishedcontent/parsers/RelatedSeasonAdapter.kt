/*
 * Does for video what RelatedPodcastAdapter does for audio. A first pass collects __typename and
 * the optional relatedSeason, which IdNameAdapter parses. The reader is then rewound, and
 * VideoTeaserDetailAdapter.parseVideoTeaserDetail reads the same object for the detail fragment.
 * The three parts become a VideoTeaserContent, and variant 2 of PublishedContentAdapter calls this
 * helper after rewinding.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.content.RelatedSeason
import app.content.VideoTeaserContent
import app.fragments.VideoTeaserDetailAdapter

abstract class RelatedSeasonAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("__typename", "relatedSeason")

        @JvmStatic
        fun parseRelatedSeason(reader: com.apollographql.apollo3.api.json.JsonReader, adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters): VideoTeaserContent {
            var __typename: String? = null
            var relatedSeason: RelatedSeason? = null

            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    // relatedSeason may be JSON null or missing, and both leave it null; an object
                    // that is present must contain _id.
                    1 -> relatedSeason = IdNameAdapter.obj(false).nullable().fromJson(reader, adapterContext) as RelatedSeason?
                    else -> break@loop
                }
            }
            // Rewind so the fragment is read from the same object again
            reader.rewind()
            val videoTeaserDetail = VideoTeaserDetailAdapter.parseVideoTeaserDetail(reader, adapterContext)

            // A missing __typename makes the !! throw NullPointerException, after the detail
            // fragment has already been parsed.
            return VideoTeaserContent(
                typename = __typename!!,
                relatedSeason = relatedSeason,
                videoTeaserDetail = videoTeaserDetail,
            )
        }
    }
}
