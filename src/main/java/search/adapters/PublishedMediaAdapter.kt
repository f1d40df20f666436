package search.adapters

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import androidx.fragment.app.Q
import epg.BaseDetailTeaserDetail
import epg.OnImagePublishedMedia
import epg.OtherHeaderImage
import epg.OtherTeaserDetail
import epg.PublishedMediaHeaderImage
import g6.f_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader

// versionOverride 0 reads a header image, any other value reads a teaser detail
class PublishedMediaAdapter(val versionOverride: Int) :
    Adapter<Any> {
    /**
     * ContentHeaderAdapter uses imagePublishedMedia and ContentItemAdapter uses
     * podcastPublishedContent, so both modes share these two instances.
     */
    companion object {
        val imagePublishedMedia = PublishedMediaAdapter(0)
        val podcastPublishedContent = PublishedMediaAdapter(1)
    }

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {
        return if (versionOverride == 0) {
            // The leading __typename value decides which class is built and which name list drives
            // the field loop, so it has to come first.
            f_2.p(reader, "reader", adapterContext, "adapterContext", reader).let { __typename ->
                if (__typename == "ImagePublishedMedia") {
                    // typename starts from the leading value and is replaced if field 0 is
                    // present.
                    var typename: String? = __typename
                    var alt: String? = null
                    while (true) {
                        when (reader.selectName(ImagePublishedMediaNames.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            1 -> alt = NullableStringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String?
                            else -> break
                        }
                    }
                    reader.rewind()
                    // The ImagePublishedMedia branch always builds an OnImagePublishedMedia, even
                    // when blurHashString is absent.
                    val onImagePublishedMedia = BlurHashAdapter.fromJson(reader, adapterContext)
                    return PublishedMediaHeaderImage(
                        typename = typename!!,
                        alt = alt,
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
                    // The blur hash is read only when Q.y passes for "ImagePublishedMedia" with
                    // the context's two sets; otherwise onImagePublishedMedia stays null.
                    if (Q.y(Q.I("ImagePublishedMedia"), adapterContext.c as Set<*>, typename, adapterContext.d as Set<*>)) {
                        reader.rewind()
                        onImagePublishedMedia = BlurHashAdapter.fromJson(reader, adapterContext)
                    }
                    return OtherHeaderImage(
                        typename = typename,
                        alt = alt,
                        onImagePublishedMedia = onImagePublishedMedia
                    )
                }
            }
        } else {
            f_2.p(reader, "reader", adapterContext, "adapterContext", reader).let { __typename ->
                if (__typename != "AudioPodcastPublishedContent" && __typename != "VideoPodcastPublishedContent" && __typename != "RadioDetailPublishedContent") {
                    var typename: String = __typename
                    while (true) {
                        // This branch uses UiEvent.RESPONSE_NAMES and the other uses
                        // SharedAdapters.RESPONSE_NAMES; in both, only index 0 updates typename.
                        when (reader.selectName(UiEvent.RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, com.apollographql.apollo3.api.CustomScalarAdapters.Empty) as String
                            else -> break
                        }
                    }
                    reader.rewind()
                    // ContentHeaderAdapter requires _id, headerImage and headline, so a teaser
                    // detail missing any of them throws.
                    val headerImage = ContentHeaderAdapter.fromReader(reader, adapterContext)
                    return OtherTeaserDetail(
                        typename = typename,
                        headerImage = headerImage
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
                    val headerImage = ContentHeaderAdapter.fromReader(reader, adapterContext)
                    return BaseDetailTeaserDetail(
                        typename = typename,
                        headerImage = headerImage
                    )
                }
            }
        }
    }
}
