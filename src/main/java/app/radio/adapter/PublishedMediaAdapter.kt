/*
 * Parses objects whose shape depends on __typename, in one of two modes chosen by adapterType: 0
 * builds header image models, and any other value builds teaser detail models. Each branch first
 * reads the type name, then the two keys of the matching adapter's RESPONSE_KEYS. It then rewinds
 * the reader and reads the same object again through BlurHashAdapter or ShowSummaryAdapter to fill
 * the fragment. The rewind needs a reader that can replay the object, which the callers here
 * provide by wrapping this adapter with obj(true). Writing throws UnsupportedOperationException.
 */
package app.radio.adapter

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.core.BaseDetailPagePublishedContentTeaserDetail
import app.core.ImagePublishedMediaHeaderImage
import app.core.OnImagePublishedMedia
import app.core.OtherHeaderImage
import app.core.OtherTeaserDetail
import app.content.published.BASE_DETAIL_TYPES
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

/**
 * adapterType selects the parsing mode; only 0 is checked, so PODCAST_CONTENT and any other value
 * take the teaser detail path.
 */
class PublishedMediaAdapter(val adapterType: Int) : j_2<Any> {
    companion object {
        /**
         * Mode 0, used by ShowSummaryAdapter for headerImage; it yields an
         * ImagePublishedMediaHeaderImage or an OtherHeaderImage.
         */
        val PUBLISHED_MEDIA = PublishedMediaAdapter(0)
        /**
         * Mode 1, used by ScheduleItemAdapter for teaserDetail; it yields a
         * BaseDetailPagePublishedContentTeaserDetail or an OtherTeaserDetail.
         */
        val PODCAST_CONTENT = PublishedMediaAdapter(1)
    }

    /**
     * Returns Any, so each caller casts the result to the model it expects; a cast to a mismatched
     * model raises ClassCastException at runtime.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {
        return when (adapterType) {
            0 -> {
                // Reads the __typename of the current object
                val typename: String = reader.readTypename()
                // An exact match takes the image path, where the blur hash fragment is always
                // parsed; any other name goes to the branch that asks possibleTypes.
                if (typename == "ImagePublishedMedia") {
                    var imageTypename: String? = typename
                    var imageUrl: String? = null
                    while (true) {
                        // Index 0 overwrites the type name with a required string, and index 1
                        // reads a nullable value into imageUrl. The loop stops at the first result
                        // that is neither.
                        when (reader.selectName(ImagePublishedMediaHeaderImageAdapter.RESPONSE_KEYS)) {
                            0 -> imageTypename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> imageUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }

                    // Rewinding returns to the object's start, so BlurHashAdapter can scan the
                    // same keys again for blurHashString.
                    reader.rewind()
                    val blurHash: OnImagePublishedMedia = BlurHashAdapter.fromJson(reader, adapterContext)

                    // imageTypename starts as the type name already read and is only replaced by a
                    // non-null string, so the !! holds.
                    ImagePublishedMediaHeaderImage(
                        __typename = imageTypename!!,
                        _url = imageUrl,
                        onImagePublishedMedia = blurHash
                    )
                } else {
                    var otherTypename: String? = typename
                    var imageUrl: String? = null
                    while (true) {
                        when (reader.selectName(OtherHeaderImageAdapter.RESPONSE_KEYS)) {
                            0 -> otherTypename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            1 -> imageUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            else -> break
                        }
                    }
                    if (otherTypename == null) {
                        throw IllegalStateException("__typename was not found")
                    }

                    var blurHash: OnImagePublishedMedia? = null
                    // The fragment is parsed only when otherTypename is among the possible types
                    // for ImagePublishedMedia under the operation variables. For example, a type
                    // name "OtherMedia" fails the check and leaves blurHash null, and the reader
                    // is then not rewound.
                    if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), otherTypename)) {
                        reader.rewind()
                        blurHash = BlurHashAdapter.fromJson(reader, adapterContext)
                    }

                    OtherHeaderImage(__typename = otherTypename, _url = imageUrl, onImagePublishedMedia = blurHash)
                }
            }
            else -> {
                val typename: String = reader.readTypename()
                // The three base-detail type names take a fixed path that always reads
                // ShowSummaryAdapter. Any other name reads two keys from OtherTeaserDetailAdapter
                // and is then checked against BASE_DETAIL_TYPES.
                val currentPublishedMedia = when (typename) {
                    "AudioPodcastPublishedContent", "RadioDetailPublishedContent", "VideoPodcastPublishedContent" -> {
                        var detailTypename: String? = typename
                        var accessibleText: String? = null
                        while (true) {
                            // Index 0 replaces the type name, and index 1 fills accessibleText,
                            // which is passed on as backgroundColor.
                            when (reader.selectName(BaseDetailPageTeaserDetailAdapter.RESPONSE_KEYS)) {
                                0 -> detailTypename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                1 -> accessibleText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                else -> break
                            }
                        }
                        reader.rewind()
                        // ShowSummaryAdapter needs "_id", "headline" and "headerImage"; the other
                        // branch reads it only for the types that carry the fragment.
                        val showSummary = ShowSummaryAdapter.fromJson(reader, adapterContext)
                        BaseDetailPagePublishedContentTeaserDetail(__typename = detailTypename!!, backgroundColor = accessibleText, onBaseDetailPagePublishedContent = showSummary)
                    }
                    else -> {
                        var otherTypename: String? = typename
                        var otherAccessibleText: String? = null
                        while (true) {
                            when (reader.selectName(OtherTeaserDetailAdapter.RESPONSE_KEYS)) {
                                0 -> otherTypename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                1 -> otherAccessibleText = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                                else -> break
                            }
                        }
                        // The rewind runs whether or not the fragment is read afterwards.
                        reader.rewind()
                        // ShowSummaryAdapter runs only when the type name matches one of
                        // BASE_DETAIL_TYPES under the current variables; otherwise the fragment is
                        // null. The !! holds because otherTypename starts non-null and is only
                        // replaced by StringAdapter values.
                        val otherShowSummary = if (possibleTypes(*BASE_DETAIL_TYPES).evaluate(adapterContext.variables(), otherTypename!!)) ShowSummaryAdapter.fromJson(reader, adapterContext) else null
                        OtherTeaserDetail(__typename = otherTypename!!, backgroundColor = otherAccessibleText, onBaseDetailPagePublishedContent = otherShowSummary)
                    }
                }
                currentPublishedMedia
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
