package app.content.adapter

import app.content.adapter.PublishedContentAdapter.Companion.videoSeason
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.evtaza.Marker
import app.evtaza.OnVideoTeaserDetailPublishedContent
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

/**
 * Sealed, so reading goes through readMediaRelation rather than an instance.
 */
sealed class MediaRelatedSeasonAdapter : Adapter<OnVideoTeaserDetailPublishedContent> {
    companion object {
        val RESPONSE_NAMES = listOf("mediaId", "relatedSeason")

        fun readMediaRelation(
            reader: JsonReader,
            adapterContext: CustomScalarAdapters
        ): OnVideoTeaserDetailPublishedContent {
            var mediaId: String? = null
            var relatedSeason: Marker? = null
            while (true) {
                // Matched against the companion's list, so index 0 is mediaId and 1 is
                // relatedSeason.
                when (reader.selectName(MediaRelatedSeasonAdapter.Companion.RESPONSE_NAMES)) {
                    0 -> mediaId = StringAdapter.fromJson(
                        reader,
                        CustomScalarAdapters.Empty
                    )
                    1 -> relatedSeason = videoSeason.obj(true).nullable().fromJson(
                        reader,
                        adapterContext
                    ) as Marker?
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
