/*
 * Reads an audio teaser detail object in two passes. The first pass takes __typename and the
 * optional relatedPodcast field, which ChildrenAdapter parses. After a rewind, the second pass
 * reads the whole object again through BaseContentAdapter.readContent, and the parts are combined
 * into AudioTeaserPublishedContent. Callers must supply a rewindable reader;
 * PublishedContentAdapter calls this helper after its own rewind.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.content.AudioTeaserPublishedContent
import app.content.OnAudioTeaserDetailPublishedContent
import app.content.RelatedPodcast
import app.content.adapter.BaseContentAdapter

abstract class RelatedPodcastAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("__typename", "relatedPodcast")

        @JvmStatic
        fun parseRelatedPodcast(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): AudioTeaserPublishedContent {
            var __typename: String? = null
            var relatedPodcast: RelatedPodcast? = null
            // Only the two listed names are matched, and any other result from selectName ends the
            // first pass.
            fieldsLoop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                    1 -> relatedPodcast = ChildrenAdapter.obj(false).nullable().fromJson(reader, adapterContext) as RelatedPodcast?
                    else -> break@fieldsLoop
                }
            }

            // Rewind so the fragment is read from the same object again
            reader.rewind()
            // readContent starts again from the beginning of the object, whatever the first pass
            // consumed.
            val audioTeaserDetail = BaseContentAdapter.readContent(reader, adapterContext)
            // __typename is required: if it is absent, the !! throws NullPointerException, after
            // readContent has already run.
            return AudioTeaserPublishedContent(
                __typename = __typename!!,
                relatedPodcast = relatedPodcast,
                audioTeaserDetail = audioTeaserDetail,
            )
        }
    }
}
