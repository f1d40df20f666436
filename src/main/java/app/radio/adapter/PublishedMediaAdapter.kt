package app.radio.adapter

import androidx.fragment.app.Q
import g6.f_2
import l6.n_2
import app.core.BaseDetailPageTeaserDetail
import app.core.ImagePublishedMediaHeaderImage
import app.core.OnImagePublishedMedia
import app.core.OtherHeaderImage
import app.core.OtherTeaserDetail
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

/**
 * adapterType 0 reads header images; any other value reads teaser details. Callers cast the Any
 * result to the type they expect.
 */
class PublishedMediaAdapter(val adapterType: Int) : j_2<Any> {
    companion object {
        val PUBLISHED_MEDIA = PublishedMediaAdapter(0)
        val PODCAST_CONTENT = PublishedMediaAdapter(1)
    }

    override fun f(reader: d_2, adapterContext: n_2): Any {
        return when (adapterType) {
            0 -> {
                // Reads the __typename of the current object
                val typename: String = f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
                // Only this exact typename takes the image branch; every other typename builds an
                // OtherHeaderImage.
                if (typename == "ImagePublishedMedia") {
                    // Starts as the typename already read, so the "__typename" key may be absent
                    // in the loop without failing below.
                    var imageTypename: String? = typename
                    var imageUrl: String? = null
                    while (true) {
                        when (reader.e0(ImagePublishedMediaHeaderImageAdapter.RESPONSE_KEYS)) {
                            0 -> imageTypename = c_2.a.a(reader, k_2.b)
                            1 -> imageUrl = c_2.e.a(reader, k_2.b)
                            else -> break
                        }
                    }

                    // Must run before BlurHashAdapter, which reads its field from the same reader.
                    reader.e()
                    val blurHash: OnImagePublishedMedia = BlurHashAdapter.f(reader, adapterContext)

                    ImagePublishedMediaHeaderImage(
                        __typename = imageTypename!!,
                        imageUrl = imageUrl,
                        onImagePublishedMedia = blurHash
                    )
                } else {
                    var otherTypename: String? = typename
                    var imageUrl: String? = null
                    while (true) {
                        when (reader.e0(OtherHeaderImageAdapter.RESPONSE_KEYS)) {
                            0 -> otherTypename = c_2.a.a(reader, k_2.b)
                            1 -> imageUrl = c_2.e.a(reader, k_2.b)
                            else -> break
                        }
                    }
                    // Reachable only if a "__typename" value read in the loop was null, since the
                    // initial value is non-null.
                    if (otherTypename == null) {
                        throw IllegalStateException("__typename was not found")
                    }

                    var blurHash: OnImagePublishedMedia? = null
                    // The blur hash is read only when this check passes; otherwise
                    // onImagePublishedMedia stays null.
                    if (Q.y(
                            Q.I("ImagePublishedMedia"),
                            adapterContext.c as Set<String>,
                            otherTypename,
                            adapterContext.d as Set<Any>
                        )
                    ) {
                        reader.e()
                        blurHash = BlurHashAdapter.f(reader, adapterContext)
                    }

                    OtherHeaderImage(__typename = otherTypename, imageUrl = imageUrl, onImagePublishedMedia = blurHash)
                }
            }
            else -> {
                val typename: String = f_2.p(reader, "reader", adapterContext, "adapterContext", reader)
                val currentPublishedMedia = when (typename) {
                    "AudioPodcastPublishedContent", "RadioDetailPublishedContent", "VideoPodcastPublishedContent" -> {
                        var detailTypename: String? = typename
                        var accessibleText: String? = null
                        while (true) {
                            when (reader.e0(BaseDetailPageTeaserDetailAdapter.RESPONSE_KEYS)) {
                                0 -> detailTypename = c_2.a.a(reader, k_2.b)
                                1 -> accessibleText = c_2.e.a(reader, k_2.b)
                                else -> break
                            }
                        }
                        reader.e()
                        // ShowSummaryAdapter is read in both branches, so a missing "_id",
                        // "headline" or "headerImage" throws either way.
                        val showSummary = ShowSummaryAdapter.f(reader, adapterContext)
                        BaseDetailPageTeaserDetail(__typename = detailTypename!!, accessibleText = accessibleText, showSummary = showSummary)
                    }
                    else -> {
                        var otherTypename: String? = typename
                        var otherAccessibleText: String? = null
                        while (true) {
                            when (reader.e0(OtherTeaserDetailAdapter.RESPONSE_KEYS)) {
                                0 -> otherTypename = c_2.a.a(reader, k_2.b)
                                1 -> otherAccessibleText = c_2.e.a(reader, k_2.b)
                                else -> break
                            }
                        }
                        reader.e()
                        val otherShowSummary = ShowSummaryAdapter.f(reader, adapterContext)
                        OtherTeaserDetail(__typename = otherTypename!!, accessibleText = otherAccessibleText, showSummary = otherShowSummary)
                    }
                }
                currentPublishedMedia
            }
        }
    }
}
