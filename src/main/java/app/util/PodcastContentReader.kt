/*
 * Decodes one audio podcast's details object as an extension on the Apollo JsonReader, reading the
 * object twice. The first pass keeps the fields named in AUDIO_PODCAST_FIELDS. After a rewind,
 * CommonPodcastDetailsFieldsAdapter reads the same object again, and both results build one
 * BaseDetailPagePublishedContentOnAudioPodcastPublishedContent, returned as an
 * AudioPodcastContentUnion.
 */
package app.util

import app.content.graphql2.PublishedContentAdapter
import app.content.graphql2.TypedContentAdapter
import app.content.graphql3.CommonPodcastDetailsFields
import app.content.graphql3.CommonPodcastDetailsFieldsAdapter
import app.podcast.graphql.AudioPodcastContentUnion
import app.podcast.graphql.AudioPodcastEpisodeList
import app.podcast.graphql.BaseDetailPagePublishedContentOnAudioPodcastPublishedContent
import app.podcast.graphql.HeaderImage
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Positions in this list are the indices selectName returns and the when branches match, so
 * reordering the names would route values to the wrong fields.
 */
private val AUDIO_PODCAST_FIELDS =
    listOf("__typename", "adUnitId", "_id", "categories", "station", "showName", "headerImage", "text", "audioPodcastEpisodeList")

/**
 * Reads the AudioPodcastPublishedContent selection of GetAudioPodcastDetails from an object the
 * caller has rewound: its own fields, then (after another rewind) CommonPodcastDetailsFields, which
 * every AudioPodcastPublishedContent has as a BaseDetailPagePublishedContent.
 */
internal fun JsonReader.readPodcastContent(adapterContext: CustomScalarAdapters): AudioPodcastContentUnion {
    // Each field starts null. __typename, _id and headerImage must have been read before the
    // result is built: otherwise checkNotNull throws IllegalStateException and !! throws
    // NullPointerException.
    var __typename: String? = null
    var adUnitId: String? = null
    var _id: String? = null
    var categories: List<String?>? = null
    var station: String? = null
    var showName: String? = null
    var headerImage: HeaderImage? = null
    var text: String? = null
    var audioPodcastEpisodeList: AudioPodcastEpisodeList? = null
    while (true) {
        when (selectName(AUDIO_PODCAST_FIELDS)) {
            0 -> __typename = StringAdapter.fromJson(this, CustomScalarAdapters.Empty)
            1 -> adUnitId = NullableStringAdapter.fromJson(this, CustomScalarAdapters.Empty)
            2 -> _id = StringAdapter.fromJson(this, CustomScalarAdapters.Empty)
            // Unlike the video reader, the list's elements may be null here (List<String?>), and
            // the list itself may be JSON null.
            3 -> categories = NullableStringAdapter.list().nullable().fromJson(this, CustomScalarAdapters.Empty)
            4 -> station = NullableStringAdapter.fromJson(this, CustomScalarAdapters.Empty)
            5 -> showName = NullableStringAdapter.fromJson(this, CustomScalarAdapters.Empty)
            // obj(true) buffers the image object, and the cast throws if the adapter yields a type
            // other than HeaderImage.
            6 -> headerImage = PublishedContentAdapter.KIND_IMAGE_MEDIA.obj(true).fromJson(this, adapterContext) as HeaderImage
            7 -> text = NullableStringAdapter.fromJson(this, CustomScalarAdapters.Empty)
            8 -> audioPodcastEpisodeList = TypedContentAdapter.obj(true).nullable().fromJson(this, adapterContext)
            else -> break
        }
    }
    // Returns to the start of the object the loop consumed, so the fragment adapter reads it from
    // its first field.
    rewind()
    val commonPodcastDetailsFields: CommonPodcastDetailsFields = CommonPodcastDetailsFieldsAdapter.fromJson(this, adapterContext)
    return BaseDetailPagePublishedContentOnAudioPodcastPublishedContent(
        __typename = checkNotNull(__typename) { "__typename was not found" },
        adUnitId = adUnitId,
        _id = _id!!,
        categories = categories,
        station = station,
        showName = showName,
        headerImage = headerImage!!,
        text = text,
        audioPodcastEpisodeList = audioPodcastEpisodeList,
        commonPodcastDetailsFields = commonPodcastDetailsFields,
    )
}
