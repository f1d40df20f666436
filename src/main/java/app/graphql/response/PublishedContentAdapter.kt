/*
 * Builds a FeedSource from the fields of a published content object, reading each recognised field
 * by its index in fieldNames and the header image through the image-media form of
 * PublishedMediaAdapter. PublishedMediaAdapter calls it after rewinding, so fields that were
 * already consumed while reading the typename are seen again.
 */
package app.graphql.response

import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.feed.parse.FeedSource
import app.feed.parse.Route
import app.graphql.context.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal object PublishedContentAdapter {
    val fieldNames = listOf(
        "_id",
        "__typename",
        "headline",
        "text",
        "overline",
        "station",
        "_url",
        "headerImage"
    )

    /**
     * The caller must first rewind to the start of the object.
     */
    fun readContent(reader: JsonReader, adapterContext: AdapterContext):
        FeedSource {
            // Each field starts null so the final step can tell which ones the object actually
            // supplied.
            var id: String? = null
            var typename: String? = null
            var headline: String? = null
            var text: String? = null
            var overline: String? = null
            var station: String? = null
            var url: String? = null
            var headerImage: Route? = null
            // id, typename, headline, station and headerImage are required: if any of them was not
            // read, its !! throws NullPointerException, while text, overline and url may stay
            // null.
            while (true) {
                // Reading stops at the first index not matched below, and the FeedSource is built
                // from whatever was read up to that point.
                when (reader.selectName(fieldNames)) {
                    0 ->
                        id = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    1 ->
                        typename = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    2 ->
                        headline = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    3 ->
                        text = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    4 ->
                        overline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    5 ->
                        station = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    6 ->
                        url = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)

                    // The buffered form lets the image adapter rewind to read its blur hash, and
                    // the Any result is cast to Route.
                    7 ->
                        headerImage = PublishedMediaAdapter.IMAGE_MEDIA.obj(true)
                            .fromJson(reader, adapterContext) as Route?

                    else ->
                        return FeedSource(
                            id = id!!,
                            _typename = typename!!,
                            headline = headline!!,
                            text = text,
                            overline = overline,
                            station = station!!,
                            url = url,
                            headerImage = headerImage!!
                        )
                }
            }
        }
}
