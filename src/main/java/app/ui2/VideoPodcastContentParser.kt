/*
 * Decodes one video podcast's details object from an Apollo JsonReader in two passes. The first
 * pass keeps the fields listed in VIDEO_PODCAST_FIELDS. After a rewind,
 * CommonPodcastDetailsFieldsAdapter reads the same object for the shared podcast fields. Both
 * results build one PodcastDetailsFields, which is returned as a VideoPodcastContentUnion.
 */
package app.ui2

import app.content.graphql2.PublishedContentAdapter
import app.content.graphql2.TypedFragmentAdapter
import app.content.graphql3.CommonPodcastDetailsFieldsAdapter
import app.podcast.graphql.HeaderImage
import app.podcast.graphql.PodcastDetailsFields
import app.podcast.graphql.VideoPodcastContentUnion
import app.podcast.graphql.VideoPodcastEpisodeList
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * selectName returns a name's position in this list, and the when branches below match on that
 * position, so reordering the names would send values to the wrong fields.
 */
private val VIDEO_PODCAST_FIELDS =
    listOf("__typename", "adUnitId", "_id", "categories", "station", "showName", "headerImage", "text", "videoPodcastEpisodeList")

/**
 * Reads the VideoPodcastPublishedContent selection of GetVideoPodcastDetails from an object the
 * caller has rewound: its own fields, then (after another rewind) CommonPodcastDetailsFields.
 */
internal fun parseVideoPodcastContent(reader: JsonReader, adapterContext: CustomScalarAdapters): VideoPodcastContentUnion {
    // Every field starts null. __typename, contentId and headerImage must have been read by the
    // end, or building the result throws.
    var __typename: String? = null
    var adUnitId: String? = null
    var contentId: String? = null
    var categories: List<String>? = null
    var station: String? = null
    var showName: String? = null
    var headerImage: HeaderImage? = null
    var text: String? = null
    var videoPodcastEpisodeList: VideoPodcastEpisodeList? = null
    while (true) {
        when (reader.selectName(VIDEO_PODCAST_FIELDS)) {
            0 -> __typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            1 -> adUnitId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            2 -> contentId = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // The elements are non-null strings here (List<String>), while nullable() lets the
            // whole list be JSON null.
            3 -> categories = StringAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
            4 -> station = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            5 -> showName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            // obj(true) buffers the image object, and the cast throws if the adapter yields a type
            // other than HeaderImage.
            6 -> headerImage = PublishedContentAdapter.KIND_IMAGE_BY_ID.obj(true).fromJson(reader, adapterContext) as HeaderImage
            7 -> text = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
            8 -> videoPodcastEpisodeList = TypedFragmentAdapter.obj(true).nullable().fromJson(reader, adapterContext)
            else -> break
        }
    }
    // The loop has consumed the object, so without this rewind the fragment adapter would start at
    // its end.
    reader.rewind()
    val commonPodcastDetailsFields = CommonPodcastDetailsFieldsAdapter.fromJson(reader, adapterContext)
    return PodcastDetailsFields(
        __typename = checkNotNull(__typename) { "__typename was not found" },
        adUnitId = adUnitId,
        contentId = contentId!!,
        categories = categories,
        station = station,
        showName = showName,
        headerImage = headerImage!!,
        text = text,
        videoPodcastEpisodeList = videoPodcastEpisodeList,
        commonPodcastDetailsFields = commonPodcastDetailsFields,
    )
}
