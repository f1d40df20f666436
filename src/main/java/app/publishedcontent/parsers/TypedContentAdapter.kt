/*
 * Provides parseTypedContent, which reads __typename from the current object, rewinds, and hands
 * the same object to VideoTeaserDetailAdapter.parseVideoTeaserDetail, returning both in a
 * VideoTeaserContent2. Variant 3 of PublishedContentAdapter uses it to fill the slot of
 * TeaserHeroVideo and HeroVideo.
 */
package app.publishedcontent.parsers

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import app.content.VideoTeaserContent2
import app.content.OnVideoTeaserDetailPublishedContent1
import app.fragments.VideoTeaserDetailAdapter

abstract class TypedContentAdapter : com.apollographql.apollo3.api.Adapter<Any> {
    companion object {
        @JvmField
        val fieldNames: List<String> = listOf("__typename")

        @JvmStatic
        fun parseTypedContent(
            reader: com.apollographql.apollo3.api.json.JsonReader,
            adapterContext: com.apollographql.apollo3.api.CustomScalarAdapters,
        ): VideoTeaserContent2 {
            var __typename: String? = null

            // Only __typename is matched, and any other selectName result ends the loop.
            while (reader.selectName(fieldNames) == 0) {
                __typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
            }
            // Rewind so the fragment is read from the same object again
            reader.rewind()
            val videoTeaserDetail = VideoTeaserDetailAdapter.parseVideoTeaserDetail(reader, adapterContext)

            // If __typename never appears, the !! throws NullPointerException, after the detail
            // has been parsed.
            return VideoTeaserContent2(
                __typename = __typename!!,
                videoTeaserDetail = videoTeaserDetail,
            )
        }
    }
}
