/*
 * Parses two polymorphic fields: header images through imagePublishedMedia and teaser details
 * through podcastPublishedContent. Each path reads __typename first and scans the object for the
 * common fields. It then rewinds the reader and hands the same object to a fragment adapter:
 * BlurHashAdapter for images, ContentHeaderAdapter for teaser details. Callers therefore wrap it
 * with obj(true) so the object can be rewound. The concrete result class depends on __typename.
 * ContentHeaderAdapter reads its own headerImage through imagePublishedMedia, so the two modes
 * nest.
 */
package search.adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.possibleTypes
import epg.BaseDetailTeaserDetail
import epg.BaseDetailPagePublishedContentTeaserDetail
import epg.ImagePublishedMediaHeaderImage
import epg.OnImagePublishedMedia
import epg.OtherHeaderImage
import epg.OtherTeaserDetail
import app.content.published.BASE_DETAIL_TYPES
import epg.PublishedMediaHeaderImage
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

// versionOverride 0 reads a header image, any other value reads a teaser detail
class PublishedMediaAdapter(val versionOverride: Int) :
    j_2<Any> {
    /**
     * Shared instances: ContentHeaderAdapter uses the first and ContentItemAdapter the second.
     */
    companion object {
        val imagePublishedMedia = PublishedMediaAdapter(0)
        val podcastPublishedContent = PublishedMediaAdapter(1)
    }

    /**
     * The return type is Any, so callers cast the result to the class they expect. The returns
     * inside the let blocks leave fromJson directly, because let is inline.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {
        return if (versionOverride == 0) {
            // readTypename gets __typename up front so that the branch can be chosen before the
            // other fields are read.
            reader.readTypename().let { __typename ->
                if (__typename == "ImagePublishedMedia") {
                    var typename: String? = __typename
                    var alt: String? = null
                    while (true) {
                        // Index 0 replaces the typename taken from readTypename with the field's
                        // own value; index 1 fills alt, which becomes _url.
                        when (reader.selectName(ImagePublishedMediaNames.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            1 -> alt = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                            else -> break
                        }
                    }
                    // Rewinding to the start of the object lets BlurHashAdapter scan it from the
                    // first field. Without the rewind, BlurHashAdapter would start where this loop
                    // stopped.
                    reader.rewind()
                    val onImagePublishedMedia = BlurHashAdapter.fromJson(reader, adapterContext)
                    return ImagePublishedMediaHeaderImage(
                        __typename = typename!!,
                        _url = alt,
                        onImagePublishedMedia = onImagePublishedMedia
                    )
                } else {
                    var typename: String? = __typename
                    var alt: String? = null
                    var onImagePublishedMedia: OnImagePublishedMedia? = null
                    while (true) {
                        when (reader.selectName(OtherPublishedMediaNames.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            1 -> alt = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                            else -> break
                        }
                    }
                    if (typename == null) {
                        throw IllegalStateException("__typename was not found")
                    }
                    // The blur hash is read only when typename is a possible type of
                    // "ImagePublishedMedia"; otherwise onImagePublishedMedia stays null.
                    if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), typename)) {
                        reader.rewind()
                        onImagePublishedMedia = BlurHashAdapter.fromJson(reader, adapterContext)
                    }
                    return OtherHeaderImage(
                        __typename = typename,
                        _url = alt,
                        onImagePublishedMedia = onImagePublishedMedia
                    )
                }
            }
        } else {
            reader.readTypename().let { __typename ->
                if (__typename != "AudioPodcastPublishedContent" && __typename != "VideoPodcastPublishedContent" && __typename != "RadioDetailPublishedContent") {
                    var typename: String = __typename
                    while (true) {
                        when (reader.selectName(UiEvent.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            else -> break
                        }
                    }
                    // The rewind is needed here for the same reason as in the header-image path:
                    // the fragment adapter must read from the start of the object.
                    reader.rewind()
                    // ContentHeaderAdapter requires _id, headerImage and headline, so it reads only
                    // the types that carry the fragment; any other type has no header.
                    val headerImage = if (possibleTypes(*BASE_DETAIL_TYPES).evaluate(adapterContext.variables(), typename)) ContentHeaderAdapter.fromReader(reader, adapterContext) else null
                    return OtherTeaserDetail(
                        __typename = typename,
                        onBaseDetailPagePublishedContent = headerImage
                    )
                } else {
                    var typename: String = __typename
                    while (true) {
                        when (reader.selectName(SharedAdapters.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            else -> break
                        }
                    }
                    reader.rewind()
                    // For these three types the header fragment is read without a check, so a
                    // missing _id, headerImage or headline makes ContentHeaderAdapter throw
                    // NullPointerException.
                    val headerImage = ContentHeaderAdapter.fromReader(reader, adapterContext)
                    return BaseDetailTeaserDetail(
                        __typename = typename,
                        onBaseDetailPagePublishedContent = headerImage
                    )
                }
            }
        }
    }

    /**
     * Writing is not supported and throws UnsupportedOperationException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
