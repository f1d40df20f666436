/*
 * Turns the JSON object of a video or audio content detail fragment into its model in two passes
 * over the same object. The first pass walks the fragment's key list, fills one local per field,
 * and hands the header image, podcast and season objects to PublishedContentAdapter or to the id
 * adapters. Then reader.rewind() returns to the object's start, and BaseDetailPageAuditAdapter
 * reads __typename and the audit part again. The result holds the values of both passes. Writing
 * JSON is not supported: toJson throws.
 */
package app.content.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads fragment VideoContentDetailFragment (GetVideoContentDetails, GetContentDetailByMediaId):
 * the fields of ContentFieldKeysA, then the BaseDetailPagePublishedContent part (author and
 * publish time) from the same object again.
 */
object VideoContentDetailFragmentAdapter : Adapter<ContentItem> {
    /**
     * Fields may arrive in any order. Each index of ContentFieldKeysA fills its own local, and a
     * key absent from the object leaves its local null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
        var typename: String? = null
        var id: String? = null
        var badges: List<String?>? = null
        var headline: String? = null
        var overline: String? = null
        var teaserOverline: String? = null
        var teaserHeadline: String? = null
        var category: String? = null
        var headerImage: ThumbnailInfo? = null
        var text: String? = null
        var mediaId: String? = null
        var url: String? = null
        var duration: String? = null
        var relatedPodcast: ImageLinks? = null
        var relatedSeason: RelatedSeason? = null
        loop@ while (true) {
            // selectName gives the index of the next listed name, and an index outside 0..14 once
            // none remains, which leaves the loop through loop@.
            when (reader.selectName(ContentFieldKeysA.fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> badges = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
                3 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                5 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                6 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                7 -> category = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // obj(true) buffers the header image object so PublishedContentAdapter can pass
                // over it more than once; the as cast narrows its shared result to ThumbnailInfo.
                8 -> headerImage = PublishedContentAdapter.OTHER_HEADER_IMAGE.obj(true).fromJson(reader, customScalarAdapters) as ThumbnailInfo
                9 -> text = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                10 -> mediaId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                11 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                12 -> duration = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                // relatedPodcast is buffered too but, unlike the header image, may be null:
                // nullable() returns null for a JSON null before the buffered adapter runs.
                13 -> relatedPodcast = PublishedContentAdapter.VIDEO_PODCAST.obj(true).nullable().fromJson(reader, customScalarAdapters) as ImageLinks?
                14 -> relatedSeason = IdNameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as RelatedSeason?
                else -> break@loop
            }
        }
        // Back to the object's start: the audit part lives in the same object, so without the
        // rewind the second pass would begin after the fields already read.
        reader.rewind()
        val onBaseDetailPage = BaseDetailPageAuditAdapter.readVideo(reader, customScalarAdapters)
        // typename, id, headline, headerImage and mediaId are required: if any of them was absent,
        // its !! throws NullPointerException here instead of building the fragment.
        return OtherVideoContentDetailFragment(
            typename!!, id!!, badges, headline!!, overline, teaserOverline, teaserHeadline, category,
            headerImage!!, text, mediaId!!, url, duration, relatedPodcast, relatedSeason, onBaseDetailPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItem) =
        throw UnsupportedOperationException()
}

/**
 * Reads fragment AudioContentDetailFragment (GetAudioContentDetails, GetContentDetailByMediaId):
 * the fields of ContentFieldKeysD, then the BaseDetailPagePublishedContent part.
 */
object AudioContentDetailFragmentAdapter : Adapter<ContentItemAlt> {
    /**
     * Reads the video fragment's fields except relatedSeason, so the indices of ContentFieldKeysD
     * stop at 13. headerImage goes through IMAGE_PUBLISHED_MEDIA, and relatedPodcast goes through
     * IdNameUrlAdapter unbuffered with no cast.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItemAlt {
        var typename: String? = null
        var id: String? = null
        var badges: List<String?>? = null
        var headline: String? = null
        var overline: String? = null
        var teaserOverline: String? = null
        var teaserHeadline: String? = null
        var category: String? = null
        var headerImage: ImageRef? = null
        var text: String? = null
        var mediaId: String? = null
        var url: String? = null
        var duration: String? = null
        var relatedPodcast: RelatedPodcast? = null
        loop@ while (true) {
            when (reader.selectName(ContentFieldKeysD.fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                1 -> id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                2 -> badges = NullableStringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
                3 -> headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                4 -> overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                5 -> teaserOverline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                6 -> teaserHeadline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                7 -> category = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                8 -> headerImage = PublishedContentAdapter.IMAGE_PUBLISHED_MEDIA.obj(true).fromJson(reader, customScalarAdapters) as ImageRef
                9 -> text = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                10 -> mediaId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                11 -> url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                12 -> duration = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                13 -> relatedPodcast = IdNameUrlAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        reader.rewind()
        val onBaseDetailPage = BaseDetailPageAuditAdapter.readAudio(reader, customScalarAdapters)
        return OtherAudioContentDetailFragment(
            typename!!, id!!, badges, headline!!, overline, teaserOverline, teaserHeadline, category,
            headerImage!!, text, mediaId!!, url, duration, relatedPodcast, onBaseDetailPage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItemAlt) =
        throw UnsupportedOperationException()
}

/**
 * The "... on BaseDetailPagePublishedContent { __typename ... on AuditInformationPublishedContent
 * { author publishedAt { unixSeconds } } }" part of both detail fragments.
 */
internal object BaseDetailPageAuditAdapter {
    /** The content types that carry audit information (author, publish time). */
    private val auditTypes = com.apollographql.apollo3.api.possibleTypes(
        "AudioTeaserDetailPublishedContent", "VideoTeaserDetailPublishedContent"
    )

    /**
     * Reads __typename in a pass of its own: each time selectName returns 0 the value is read, and
     * the first other index ends the loop.
     */
    private fun readTypename(reader: JsonReader): String {
        var typename: String? = null
        while (reader.selectName(TypenameOnlyKeysC.fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
        }
        // A missing __typename fails here with an IllegalStateException that carries this message.
        return checkNotNull(typename) { "__typename was not found" }
    }

    /**
     * readTypename leaves the reader past the names it has read, so the rewind must come before
     * AuditInformationAdapter parses the audit fields from the object's start. The audit value is
     * parsed for every typename; only the wrapper type depends on the typename.
     */
    fun readVideo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageHolder {
        val typename = readTypename(reader)
        reader.rewind()
        val audit = AuditInformationAdapter.parse(reader, customScalarAdapters)
        // Q.y checks the typename against auditTypes: "VideoTeaserDetailPublishedContent" gives
        // AuditInformationOnBaseDetailPageContent, and any other typename gives
        // OtherOnBaseDetailPagePublishedContent with the same audit value.
        return if (Q.y(auditTypes, customScalarAdapters.falseVariables, typename, null)) {
            AuditInformationOnBaseDetailPageContent(typename, audit)
        } else {
            OtherOnBaseDetailPagePublishedContent(typename, audit)
        }
    }

    /**
     * Follows the same steps as readVideo, with the audio fragment's audit adapter and result
     * types.
     */
    fun readAudio(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageHolderProvider {
        val typename = readTypename(reader)
        reader.rewind()
        val audit = OnAuditInformationPublishedContentAdapter.parse(reader, customScalarAdapters)
        return if (Q.y(auditTypes, customScalarAdapters.falseVariables, typename, null)) {
            AuditInformationBaseDetailContent(typename, audit)
        } else {
            OtherOnBaseDetailPagePublishedContent2(typename, audit)
        }
    }
}
