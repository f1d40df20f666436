/*
 * Reads the BrightcoveSectionDetails fragment in two passes over one object. A first select loop
 * takes __typename, _id, mediaId and duration. The reader is then rewound and the
 * BaseDetailPagePublishedContent part is read, which rewinds once more for each of its audio and
 * video teaser conditions that holds, so the reader must stay rewindable for the whole object.
 * TeaserBlock provides the adapter for a teaser block's content field, read through a buffered
 * object adapter.
 */
package app.content.published

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * The when in readPublishedContent maps indices 0 to 3 to these names, in this order.
 */
private val BRIGHTCOVE_DETAIL_NAMES = listOf("__typename", "_id", "mediaId", "duration")

/**
 * These are indices 0 to 3 of the when in readBaseDetailPagePublishedContent, in this order.
 */
private val BASE_DETAIL_NAMES = listOf("__typename", "badges", "headline", "headerImage")

/** The types that implement BaseDetailPagePublishedContent. */
internal val BASE_DETAIL_TYPES = arrayOf(
    "VideoTeaserDetailPublishedContent", "AudioPodcastPublishedContent", "RadioDetailPublishedContent",
    "NewsTeaserDetailPublishedContent", "VideoPodcastPublishedContent", "AudioTeaserDetailPublishedContent",
    "ChannelShowPublishedContent", "LivestreamVideoPublishedContent", "FeatureWithReelsPublishedContent",
)

/**
 * Reads the BrightcoveSectionDetails fragment: __typename _id mediaId duration, then its
 * BaseDetailPagePublishedContent part on a second pass over the same object.
 */
fun readPublishedContent(reader: JsonReader, adapterContext: CustomScalarAdapters): BrightcoveSectionDetails {
    var typeName: String? = null
    var id: String? = null
    var mediaId: String? = null
    var duration: String? = null
    // Any result of selectName other than 0 to 3 ends the first pass.
    loop@ while (true) {
        when (reader.selectName(BRIGHTCOVE_DETAIL_NAMES)) {
            0 -> typeName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            2 -> mediaId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            3 -> duration = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            else -> break@loop
        }
    }
    // Rewinds so the second pass sees the whole object again, including the __typename it needs
    // for its own type conditions.
    reader.rewind()
    val base = readBaseDetailPagePublishedContent(reader, adapterContext)
    // typeName, _id and mediaId must have been read, or !! throws NullPointerException; duration
    // may stay null.
    return BaseDetailPagePublishedContentBrightcoveSectionDetails(typeName!!, id!!, mediaId!!, duration, base)
}

/**
 * ... on BaseDetailPagePublishedContent { __typename badges headline headerImage { ... }
 * ... on AudioTeaserDetailPublishedContent { relatedPodcast } ... on VideoTeaserDetailPublishedContent { relatedPodcast } }
 */
private fun readBaseDetailPagePublishedContent(reader: JsonReader, adapterContext: CustomScalarAdapters): BaseDetailPagePublishedContent {
    // Starts from readTypename's value, which index 0 below overwrites when __typename is
    // selected.
    var typeName: String? = reader.readTypename()
    var badges: List<String?>? = null
    var headline: String? = null
    var headerImage: ContentHeaderImage? = null
    loop@ while (true) {
        when (reader.selectName(BASE_DETAIL_NAMES)) {
            0 -> typeName = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // badges is a nullable list of nullable strings; the audio branch below drops its null
            // entries, while the other branches keep them.
            1 -> badges = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
            2 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // obj(true) buffers the image object so that IMAGE_MEDIA's adapter can rewind inside
            // it.
            3 -> headerImage = TeaserListItemAdapter.IMAGE_MEDIA.obj(true).fromJson(reader, adapterContext) as ContentHeaderImage
            else -> break@loop
        }
    }
    checkNotNull(typeName) { "__typename was not found" }
    // Holds when typeName is among the given names, under the operation's variables. Example: for
    // VideoTeaserDetailPublishedContent only the second check holds, so audioTeaser stays null and
    // videoTeaser is read after a rewind.
    fun holds(vararg types: String) = possibleTypes(*types).evaluate(adapterContext.variables(), typeName, adapterContext.adapterContext, null)
    val audioTeaser = if (holds("AudioTeaserDetailPublishedContent")) { reader.rewind(); RelatedPodcastAdapter.readRelatedPodcast(reader, adapterContext) } else null
    val videoTeaser = if (holds("VideoTeaserDetailPublishedContent")) { reader.rewind(); RelatedPodcastSectionAdapter.parse(reader, adapterContext) } else null
    // Each teaser type requires its matching teaser part, and !! throws if that part is null; any
    // other type, such as NewsTeaserDetailPublishedContent, gets
    // OtherBaseDetailPagePublishedContent with both teasers null.
    return when (typeName) {
        "AudioTeaserDetailPublishedContent" -> AudioTeaserDetailContent(typeName, badges?.filterNotNull(), headline!!, headerImage!!, audioTeaser!!, videoTeaser)
        "VideoTeaserDetailPublishedContent" -> VideoTeaserDetailOnBaseDetailPagePublishedContent(typeName, badges, headline!!, headerImage!!, audioTeaser, videoTeaser!!)
        else -> OtherBaseDetailPagePublishedContent(typeName, badges, headline!!, headerImage!!, audioTeaser, videoTeaser)
    }
}

/** One entry of NewsDetail.teaserBlockList: content { __typename ...sections }. */
object TeaserBlock {
    private val RESPONSE_NAMES = listOf("content")

    val adapter: Adapter<TeaserBlockList> = object : Adapter<TeaserBlockList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeaserBlockList {
            var content: PublishedElementContent? = null
            // Each content key replaces the previous value, and the result has a null content when
            // the key is absent or JSON null.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                // obj(true) buffers the element so that SECTION_ELEMENT's adapter can rewind
                // within it; the cast fixes the type to PublishedElementContent?.
                content = TeaserListItemAdapter.SECTION_ELEMENT.obj(true).nullable().fromJson(reader, customScalarAdapters) as PublishedElementContent?
            }
            return TeaserBlockList(content = content)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeaserBlockList) = throw UnsupportedOperationException()
    }
}
