package app.content.published

import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import detail.readPublishedContent
import graphql.ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import json.JsonReader
/**
 * Reads one of six polymorphic response shapes; [kind] selects which one.
 */
class TeaserListItemAdapter(@JvmField val kind: Int) : ResponseAdapter<Any> {

    /**
     * The six shared instances use kind 0 to 5. read sends every kind outside 0 to 4 to the
     * default-media branch, so an instance built with 6 or -1 would also parse as default media.
     */
    companion object {
        @JvmField
        val IMAGE_MEDIA = TeaserListItemAdapter(
            kind = 0
        )
        @JvmField
        val VIDEO_PODCAST = TeaserListItemAdapter(
            kind = 1
        )
        @JvmField
        val AUDIO_PODCAST = TeaserListItemAdapter(
            kind = 2
        )
        @JvmField
        val TEASER_DETAIL = TeaserListItemAdapter(
            kind = 3
        )
        @JvmField
        val SECTION_ELEMENT = TeaserListItemAdapter(
            kind = 4
        )
        @JvmField
        val DEFAULT_MEDIA = TeaserListItemAdapter(
            kind = 5
        )
    }

    /**
     * Each branch does three steps in order. It reads the typename, then runs a selectName loop
     * over its field list until the first unlisted name, then reads nested selections from the
     * same reader. The result types differ per branch, hence Any; callers cast it.
     */
    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): Any {
        // kind is not range-checked. Only 0 to 4 have their own branch, and everything else parses
        // as default media.
        when (kind) {
            0 -> {
                // imageMedia
                val __typename = reader.readTypename()

                // An exact match on "ImagePublishedMedia" builds the concrete shape, where the
                // blur hash is always read. Any other typename goes to the fallback below, where
                // the blur hash is read only when Q.y passes.
                if (__typename == "ImagePublishedMedia") {
                    // Starting from the typename already read keeps it set when field 0 never
                    // appears. A later field 0, or a repeated one, overwrites it with the last
                    // value seen.
                    var __typename_1: String? = __typename
                    var mediaUrl = null as String?

                    while (true) {
                        // selectName results index into ImageMediaFields.fieldNames: 0 is the
                        // typename and 1 the nullable media URL. Reordering that list would swap
                        // which variable each value lands in.
                        val responseField = reader.selectName(ImageMediaFields.fieldNames)
                        if (responseField == 0) {
                            __typename_1 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else if (responseField == 1) {
                            mediaUrl = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            // Any result other than 0 or 1 ends the loop. The reader then goes
                            // straight to skipValue and the blur-hash read.
                            break
                        }
                    }

                    // Must stay between the field loop and readBlurHash. The nested read continues
                    // from wherever this call leaves the reader.
                    reader.skipValue()
                    val blurHash = BlurHashAdapter.readBlurHash(reader, adapterContext)

                    // The starting value of __typename_1 equals "ImagePublishedMedia" here, so the
                    // !! cannot fail on it. mediaUrl stays null when field 1 is absent.
                    return OnImagePublishedMedia_BlurHash(__typename_1!!, mediaUrl, blurHash)
                }

                // Fallback for every typename other than "ImagePublishedMedia". imageVariations
                // stays null unless the check below passes.
                var __typename_2: String? = __typename
                var mediaUrl_1 = null as String?
                var imageVariations: ImageBlurHash? = null

                while (true) {
                    // Positions in UmbracoRoot.fieldNames carry the same meaning as above: 0 is
                    // the typename, 1 the nullable media URL.
                    val responseField_1 = reader.selectName(UmbracoRoot.fieldNames)
                    if (responseField_1 == 0) {
                        __typename_2 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    } else if (responseField_1 == 1) {
                        mediaUrl_1 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    } else {
                        break
                    }
                }

                // This can be null only if it started null and field 0 never appeared. In that
                // case read fails with IllegalStateException instead of building OtherImageMedia.
                if (__typename_2 == null) {
                    throw IllegalStateException("__typename was not found")
                }

                // The nested blur hash is consumed only when Q.y passes for the resolved typename
                // with adapterContext.typeNames and fragmentNames. Otherwise the reader is not
                // advanced for it.
                if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)) {
                    reader.skipValue()
                    imageVariations = BlurHashAdapter.readBlurHash(reader, adapterContext)
                }

                // Both mediaUrl_1 and imageVariations may be null here. The typename is non-null
                // after the check above.
                return OtherImageMedia(__typename_2, mediaUrl_1, imageVariations)
            }

            1 -> {
                // videoPodcast
                val __typename = reader.readTypename()

                // Only the exact name "VideoPodcastPublishedContent" gets the concrete type with a
                // headline read every time. Every other typename gets OtherRelatedPodcastVideo,
                // whose headline may be null.
                return if (__typename == "VideoPodcastPublishedContent") {
                    var __typename_1 = __typename
                    while (true) {
                        // Only position 0 of TeaserImageAdapter.fieldNames, the typename, is
                        // handled. The first other result ends the loop.
                        val responseField = reader.selectName(TeaserImageAdapter.fieldNames)
                        if (responseField == 0) {
                            __typename_1 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    // Same order as in imageMedia: the field loop, then skipValue, then the nested
                    // headline read from the same reader.
                    reader.skipValue()

                    // readHeadline throws NullPointerException when "headline" never appears. This
                    // branch then fails rather than returning a value without a headline.
                    val videoPodcast = HeadlineAdapter.readHeadline(reader, adapterContext)

                    OnVideoPodcastPublishedContent_RelatedPodcast(
                        __typename = __typename_1,
                        videoPodcast = videoPodcast
                    )
                } else {
                    var __typename_2 = __typename
                    var videoPodcast_1 = null as VideoPodcastHeadline?

                    while (true) {
                        // The field list here is VideoPodcastFields.fieldNames. Position 0 is the
                        // typename, and nothing else is read in the loop.
                        val responseField_1 = reader.selectName(VideoPodcastFields.fieldNames)
                        if (responseField_1 == 0) {
                            __typename_2 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    // The headline is read only when Q.y passes. Otherwise videoPodcast_1 stays
                    // null and nothing more is taken from the reader.
                    if (possibleTypes("VideoPodcastPublishedContent").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)) {
                        reader.skipValue()
                        videoPodcast_1 = HeadlineAdapter.readHeadline(reader, adapterContext)
                    }

                    OtherRelatedPodcastVideo(
                        __typename = __typename_2,
                        videoPodcast = videoPodcast_1
                    )
                }
            }

            2 -> {
                // audioPodcast
                val __typename = reader.readTypename()

                // Mirrors the video branch. "AudioPodcastPublishedContent" gets the concrete type
                // with a headline read every time; other typenames get OtherRelatedPodcastAudio
                // with a nullable headline.
                return if (__typename == "AudioPodcastPublishedContent") {
                    var __typename_1 = __typename
                    while (true) {
                        // Position 0 of AudioPodcastFields.fieldNames is the typename. Any other
                        // result ends the loop.
                        val responseField = reader.selectName(AudioPodcastFields.fieldNames)
                        if (responseField == 0) {
                            __typename_1 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    reader.skipValue()

                    // readHeadlineText requires "headline" and throws NullPointerException when it
                    // is absent.
                    val onAudioPodcastPublishedContent = HeadlineTextAdapter.readHeadlineText(reader, adapterContext)

                    OnAudioPodcastPublishedContent2(
                        __typename = __typename_1,
                        onAudioPodcastPublishedContent = onAudioPodcastPublishedContent
                    )
                } else {
                    var __typename_2 = __typename
                    var onAudioPodcastPublishedContent_1 = null as AudioPodcastHeadline?

                    while (true) {
                        // The fallback uses ShowAudioFields.fieldNames, where position 0 is again
                        // the typename.
                        val responseField_1 = reader.selectName(ShowAudioFields.fieldNames)
                        if (responseField_1 == 0) {
                            __typename_2 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    // When Q.y does not pass, onAudioPodcastPublishedContent_1 stays null and the
                    // reader is not advanced further.
                    if (possibleTypes("AudioPodcastPublishedContent").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)) {
                        reader.skipValue()
                        onAudioPodcastPublishedContent_1 = HeadlineTextAdapter.readHeadlineText(reader, adapterContext)
                    }

                    OtherRelatedPodcastAudio(
                        __typename = __typename_2,
                        onAudioPodcastPublishedContent = onAudioPodcastPublishedContent_1
                    )
                }
            }

            3 -> {
                // teaserDetail
                val __typename = reader.readTypename()

                // Three typenames share the concrete branch. Each of them gets
                // BaseMediaDetailPagePublishedContentDetail with the detail read every time.
                return if (
                    __typename == "VideoTeaserDetailPublishedContent" ||
                    __typename == "AudioTeaserDetailPublishedContent" ||
                    __typename == "LivestreamVideoPublishedContent"
                ) {
                    var __typename_1 = __typename

                    while (true) {
                        // Only position 0 of TeaserDetailFields.fieldNames, the typename, is
                        // handled in this loop.
                        val responseField = reader.selectName(TeaserDetailFields.fieldNames)
                        if (responseField == 0) {
                            __typename_1 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    // skipValue must precede readPublishedContent. The detail read picks up the
                    // reader from this point.
                    reader.skipValue()

                    val detail = readPublishedContent(reader, adapterContext)

                    BaseMediaDetailPagePublishedContentDetail(
                        __typename = __typename_1,
                        detail = detail
                    )
                } else {
                    var __typename_2 = __typename
                    var detail_1 = null as PublishedContentDetail?

                    while (true) {
                        // The fallback uses CurrentShowAdapter.fieldNames. Position 0 is the
                        // typename.
                        val responseField_1 = reader.selectName(CurrentShowAdapter.fieldNames)
                        if (responseField_1 == 0) {
                            __typename_2 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    // Q.I gets the same three names as the exact match above. A typename reaching
                    // this branch can still receive a detail when Q.y passes.
                    if (possibleTypes(
                                "VideoTeaserDetailPublishedContent",
                                "AudioTeaserDetailPublishedContent",
                                "LivestreamVideoPublishedContent"
                            ).evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)
                    ) {
                        reader.skipValue()
                        detail_1 = readPublishedContent(reader, adapterContext)
                    }

                    // detail is null when the check above failed.
                    OtherDetail(
                        __typename = __typename_2,
                        detail = detail_1
                    )
                }
            }

            4 -> {
                // sectionElement
                val __typename = reader.readTypename()

                // Every branch fills the same five slots in the same order: Brightcove, image
                // section, embed, quote, rich content. They share one reader, so moving a step
                // changes what each adapter reads.
                val teaserListItem = when (__typename) {
                    "BrightcoveContentPublishedElement" -> {
                        var __typename_1 = __typename
                        while (true) {
                            // Only position 0 of BrightcoveFields.fieldNames, the typename, is
                            // handled.
                            val responseField = reader.selectName(BrightcoveFields.fieldNames)
                            if (responseField == 0) {
                                __typename_1 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            } else {
                                break
                            }
                        }

                        reader.skipValue()

                        // The typename matched Brightcove, so this slot is read every time. The
                        // four slots after it depend on Q.y.
                        val onBrightcoveContentPublishedElement = BrightcoveSectionAdapter.parse(reader, adapterContext)

                        // Each remaining slot runs skipValue plus its own read only when Q.y
                        // passes for that element name. Otherwise it stays null and the reader is
                        // untouched for it.
                        var onImageSectionPublishedElement = null as ImageSection?
                        if (possibleTypes("ImageSectionPublishedElement").evaluate(adapterContext.variables(), __typename_1, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onImageSectionPublishedElement = ImageSectionAdapter.parse(reader, adapterContext)
                        }

                        var onEmbedContentPublishedElement = null as EmbedContentSection?
                        if (possibleTypes("EmbedContentPublishedElement").evaluate(adapterContext.variables(), __typename_1, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onEmbedContentPublishedElement = EmbedContentSectionAdapter.parse(reader, adapterContext)
                        }

                        var onQuoteSectionPublishedElement = null as QuoteSection?
                        if (possibleTypes("QuoteSectionPublishedElement").evaluate(adapterContext.variables(), __typename_1, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onQuoteSectionPublishedElement = QuoteSectionAdapter.readQuoteSection(reader, adapterContext)
                        }

                        var onRichContentPublishedElement = null as RichContentSection?
                        if (possibleTypes("RichContentPublishedElement").evaluate(adapterContext.variables(), __typename_1, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onRichContentPublishedElement = RichContentSectionAdapter.readRichContentSection(reader, adapterContext)
                        }

                        BrightcoveContentPublishedElementContent(
                            __typename = __typename_1,
                            onBrightcoveContentPublishedElement = onBrightcoveContentPublishedElement,
                            onImageSectionPublishedElement = onImageSectionPublishedElement,
                            onEmbedContentPublishedElement = onEmbedContentPublishedElement,
                            onQuoteSectionPublishedElement = onQuoteSectionPublishedElement,
                            onRichContentPublishedElement = onRichContentPublishedElement
                        )
                    }

                    "ImageSectionPublishedElement" -> {
                        // For an image-section element, Brightcove is still checked first so that
                        // the shared read order holds.
                        var __typename_2 = __typename
                        while (true) {
                            val responseField_1 = reader.selectName(ImageSectionFields.fieldNames)
                            if (responseField_1 == 0) {
                                __typename_2 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            } else {
                                break
                            }
                        }

                        var onBrightcoveContentPublishedElement = null as BrightcoveSection?
                        if (possibleTypes("BrightcoveContentPublishedElement").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onBrightcoveContentPublishedElement = BrightcoveSectionAdapter.parse(reader, adapterContext)
                        }

                        // The image section matches this typename, so it is read every time, after
                        // the conditional Brightcove slot.
                        reader.skipValue()

                        val onImageSectionPublishedElement = ImageSectionAdapter.parse(reader, adapterContext)

                        var onEmbedContentPublishedElement = null as EmbedContentSection?
                        if (possibleTypes("EmbedContentPublishedElement").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onEmbedContentPublishedElement = EmbedContentSectionAdapter.parse(reader, adapterContext)
                        }

                        var onQuoteSectionPublishedElement = null as QuoteSection?
                        if (possibleTypes("QuoteSectionPublishedElement").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onQuoteSectionPublishedElement = QuoteSectionAdapter.readQuoteSection(reader, adapterContext)
                        }

                        var onRichContentPublishedElement = null as RichContentSection?
                        if (possibleTypes("RichContentPublishedElement").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onRichContentPublishedElement = RichContentSectionAdapter.readRichContentSection(reader, adapterContext)
                        }

                        // Only onImageSectionPublishedElement is sure to be non-null in this
                        // result.
                        val content = ImageSectionElementContent(
                            __typename = __typename_2,
                            onBrightcoveContentPublishedElement = onBrightcoveContentPublishedElement,
                            onImageSectionPublishedElement = onImageSectionPublishedElement,
                            onEmbedContentPublishedElement = onEmbedContentPublishedElement,
                            onQuoteSectionPublishedElement = onQuoteSectionPublishedElement,
                            onRichContentPublishedElement = onRichContentPublishedElement
                        )

                        content
                    }

                    "EmbedContentPublishedElement" -> {
                        // The field list here is EpisodeEdge.fieldNames. Only position 0, the
                        // typename, is used.
                        var __typename_3 = __typename
                        while (true) {
                            val responseField_2 = reader.selectName(EpisodeEdge.fieldNames)
                            if (responseField_2 == 0) {
                                __typename_3 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            } else {
                                break
                            }
                        }

                        var onBrightcoveContentPublishedElement_1 = null as BrightcoveSection?
                        if (possibleTypes("BrightcoveContentPublishedElement").evaluate(adapterContext.variables(), __typename_3, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onBrightcoveContentPublishedElement_1 = BrightcoveSectionAdapter.parse(reader, adapterContext)
                        }

                        var onImageSectionPublishedElement_1 = null as ImageSection?
                        if (possibleTypes("ImageSectionPublishedElement").evaluate(adapterContext.variables(), __typename_3, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onImageSectionPublishedElement_1 = ImageSectionAdapter.parse(reader, adapterContext)
                        }

                        // The embed section matches this typename and is read every time, third in
                        // the shared order.
                        reader.skipValue()

                        val onEmbedContentPublishedElement_1 = EmbedContentSectionAdapter.parse(reader, adapterContext)

                        var onQuoteSectionPublishedElement_1 = null as QuoteSection?
                        if (possibleTypes("QuoteSectionPublishedElement").evaluate(adapterContext.variables(), __typename_3, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onQuoteSectionPublishedElement_1 = QuoteSectionAdapter.readQuoteSection(reader, adapterContext)
                        }

                        var onRichContentPublishedElement_1 = null as RichContentSection?
                        if (possibleTypes("RichContentPublishedElement").evaluate(adapterContext.variables(), __typename_3, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onRichContentPublishedElement_1 = RichContentSectionAdapter.readRichContentSection(reader, adapterContext)
                        }

                        val content_1 = EmbedContentPublishedElementContent(
                            __typename = __typename_3,
                            onBrightcoveContentPublishedElement = onBrightcoveContentPublishedElement_1,
                            onImageSectionPublishedElement = onImageSectionPublishedElement_1,
                            onEmbedContentPublishedElement = onEmbedContentPublishedElement_1,
                            onQuoteSectionPublishedElement = onQuoteSectionPublishedElement_1,
                            onRichContentPublishedElement = onRichContentPublishedElement_1
                        )

                        content_1
                    }

                    "QuoteSectionPublishedElement" -> {
                        var __typename_4 = __typename
                        while (true) {
                            // Position 0 of QuoteSectionFields.fieldNames is the typename. Any
                            // other result ends the loop.
                            val responseField_3 = reader.selectName(QuoteSectionFields.fieldNames)
                            if (responseField_3 == 0) {
                                __typename_4 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            } else {
                                break
                            }
                        }

                        var onBrightcoveContentPublishedElement_2 = null as BrightcoveSection?
                        if (possibleTypes("BrightcoveContentPublishedElement").evaluate(adapterContext.variables(), __typename_4, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onBrightcoveContentPublishedElement_2 = BrightcoveSectionAdapter.parse(reader, adapterContext)
                        }

                        var onImageSectionPublishedElement_2 = null as ImageSection?
                        if (possibleTypes("ImageSectionPublishedElement").evaluate(adapterContext.variables(), __typename_4, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onImageSectionPublishedElement_2 = ImageSectionAdapter.parse(reader, adapterContext)
                        }

                        var onEmbedContentPublishedElement_2 = null as EmbedContentSection?
                        if (possibleTypes("EmbedContentPublishedElement").evaluate(adapterContext.variables(), __typename_4, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onEmbedContentPublishedElement_2 = EmbedContentSectionAdapter.parse(reader, adapterContext)
                        }

                        // The quote section is read every time here. readQuoteSection throws
                        // NullPointerException when "_id" is absent.
                        reader.skipValue()

                        val onQuoteSectionPublishedElement_2 = QuoteSectionAdapter.readQuoteSection(reader, adapterContext)

                        var onRichContentPublishedElement_2 = null as RichContentSection?
                        if (possibleTypes("RichContentPublishedElement").evaluate(adapterContext.variables(), __typename_4, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onRichContentPublishedElement_2 = RichContentSectionAdapter.readRichContentSection(reader, adapterContext)
                        }

                        val content_2 = QuoteSectionElementContent(
                            __typename = __typename_4,
                            onBrightcoveContentPublishedElement = onBrightcoveContentPublishedElement_2,
                            onImageSectionPublishedElement = onImageSectionPublishedElement_2,
                            onEmbedContentPublishedElement = onEmbedContentPublishedElement_2,
                            onQuoteSectionPublishedElement = onQuoteSectionPublishedElement_2,
                            onRichContentPublishedElement = onRichContentPublishedElement_2
                        )

                        content_2
                    }

                    "RichContentPublishedElement" -> {
                        var __typename_5 = __typename
                        while (true) {
                            // The field list here is PublishedAtRaw.fieldNames. Only position 0,
                            // the typename, is handled.
                            val responseField_4 = reader.selectName(PublishedAtRaw.fieldNames)
                            if (responseField_4 == 0) {
                                __typename_5 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            } else {
                                break
                            }
                        }

                        var onBrightcoveContentPublishedElement_3 = null as BrightcoveSection?
                        if (possibleTypes("BrightcoveContentPublishedElement").evaluate(adapterContext.variables(), __typename_5, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onBrightcoveContentPublishedElement_3 = BrightcoveSectionAdapter.parse(reader, adapterContext)
                        }

                        var onImageSectionPublishedElement_3 = null as ImageSection?
                        if (possibleTypes("ImageSectionPublishedElement").evaluate(adapterContext.variables(), __typename_5, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onImageSectionPublishedElement_3 = ImageSectionAdapter.parse(reader, adapterContext)
                        }

                        var onEmbedContentPublishedElement_3 = null as EmbedContentSection?
                        if (possibleTypes("EmbedContentPublishedElement").evaluate(adapterContext.variables(), __typename_5, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onEmbedContentPublishedElement_3 = EmbedContentSectionAdapter.parse(reader, adapterContext)
                        }

                        var onQuoteSectionPublishedElement_3 = null as QuoteSection?
                        if (possibleTypes("QuoteSectionPublishedElement").evaluate(adapterContext.variables(), __typename_5, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onQuoteSectionPublishedElement_3 = QuoteSectionAdapter.readQuoteSection(reader, adapterContext)
                        }

                        // The rich content section is read every time and comes last in the order.
                        // readRichContentSection requires both "_id" and "markupInput".
                        reader.skipValue()

                        val onRichContentPublishedElement_3 = RichContentSectionAdapter.readRichContentSection(reader, adapterContext)

                        val content_3 = RichContentElementContent(
                            __typename = __typename_5,
                            onBrightcoveContentPublishedElement = onBrightcoveContentPublishedElement_3,
                            onImageSectionPublishedElement = onImageSectionPublishedElement_3,
                            onEmbedContentPublishedElement = onEmbedContentPublishedElement_3,
                            onQuoteSectionPublishedElement = onQuoteSectionPublishedElement_3,
                            onRichContentPublishedElement = onRichContentPublishedElement_3
                        )

                        content_3
                    }

                    else -> {
                        // For any other typename every slot is conditional. An element that passes
                        // no Q.y check yields OtherElementContent with all five sections null.
                        var __typename_6 = __typename
                        while (true) {
                            val responseField_5 = reader.selectName(NodeItemAdapter.fieldNames)
                            if (responseField_5 == 0) {
                                __typename_6 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                            } else {
                                break
                            }
                        }

                        var onBrightcoveContentPublishedElement_4 = null as BrightcoveSection?
                        if (possibleTypes("BrightcoveContentPublishedElement").evaluate(adapterContext.variables(), __typename_6, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onBrightcoveContentPublishedElement_4 = BrightcoveSectionAdapter.parse(reader, adapterContext)
                        }

                        var onImageSectionPublishedElement_4 = null as ImageSection?
                        if (possibleTypes("ImageSectionPublishedElement").evaluate(adapterContext.variables(), __typename_6, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onImageSectionPublishedElement_4 = ImageSectionAdapter.parse(reader, adapterContext)
                        }

                        var onEmbedContentPublishedElement_4 = null as EmbedContentSection?
                        if (possibleTypes("EmbedContentPublishedElement").evaluate(adapterContext.variables(), __typename_6, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onEmbedContentPublishedElement_4 = EmbedContentSectionAdapter.parse(reader, adapterContext)
                        }

                        var onQuoteSectionPublishedElement_4 = null as QuoteSection?
                        if (possibleTypes("QuoteSectionPublishedElement").evaluate(adapterContext.variables(), __typename_6, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onQuoteSectionPublishedElement_4 = QuoteSectionAdapter.readQuoteSection(reader, adapterContext)
                        }

                        var onRichContentPublishedElement_4 = null as RichContentSection?
                        if (possibleTypes("RichContentPublishedElement").evaluate(adapterContext.variables(), __typename_6, adapterContext.adapterContext, null)
                        ) {
                            reader.skipValue()
                            onRichContentPublishedElement_4 = RichContentSectionAdapter.readRichContentSection(reader, adapterContext)
                        }

                        val content_4 = OtherElementContent(
                            __typename = __typename_6,
                            onBrightcoveContentPublishedElement = onBrightcoveContentPublishedElement_4,
                            onImageSectionPublishedElement = onImageSectionPublishedElement_4,
                            onEmbedContentPublishedElement = onEmbedContentPublishedElement_4,
                            onQuoteSectionPublishedElement = onQuoteSectionPublishedElement_4,
                            onRichContentPublishedElement = onRichContentPublishedElement_4
                        )

                        content_4
                    }
                }

                return teaserListItem
            }

            else -> {
                // defaultMedia
                val __typename = reader.readTypename()

                // Mirrors imageMedia, but uses the ConnectionData and
                // VideoTeaserDetailPublishedContent field lists and HeaderImageParser in place of
                // the blur hash.
                if (__typename == "ImagePublishedMedia") {
                    var __typename_1: String? = __typename
                    var mediaUrl_2 = null as String?

                    while (true) {
                        // Positions in ConnectionData.fieldNames: 0 is the typename, 1 the
                        // nullable media URL.
                        val responseField = reader.selectName(ConnectionData.fieldNames)
                        if (responseField == 0) {
                            __typename_1 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else if (responseField == 1) {
                            mediaUrl_2 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                        } else {
                            break
                        }
                    }

                    // skipValue must come before parseHeaderImage, which continues on the same
                    // reader.
                    reader.skipValue()
                    val headerImage = HeaderImageParser.parseHeaderImage(reader, adapterContext)

                    // The starting typename equals "ImagePublishedMedia" here, so the !! cannot
                    // fail on it.
                    return OnImagePublishedMedia_HeaderImage(
                        __typename = __typename_1!!,
                        mediaUrl = mediaUrl_2,
                        headerImage = headerImage
                    )
                }

                var __typename_2: String? = __typename
                var mediaUrl_3 = null as String?
                var headerImage_1 = null as HeaderImage?

                while (true) {
                    val responseField_1 = reader.selectName(VideoTeaserDetailPublishedContent.fieldNames)
                    if (responseField_1 == 0) {
                        __typename_2 = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    } else if (responseField_1 == 1) {
                        mediaUrl_3 = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    } else {
                        break
                    }
                }

                // This is null only if readTypename gave null and field 0 never appeared. read
                // then throws IllegalStateException.
                if (__typename_2 == null) {
                    throw IllegalStateException("__typename was not found")
                }

                // headerImage_1 stays null unless Q.y passes for "ImagePublishedMedia".
                if (possibleTypes("ImagePublishedMedia").evaluate(adapterContext.variables(), __typename_2, adapterContext.adapterContext, null)) {
                    reader.skipValue()
                    headerImage_1 = HeaderImageParser.parseHeaderImage(reader, adapterContext)
                }

                return OtherHeaderImage(
                    __typename = __typename_2,
                    mediaUrl = mediaUrl_3,
                    headerImage = headerImage_1
                )
            }
        }
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) = throw UnsupportedOperationException()
}
