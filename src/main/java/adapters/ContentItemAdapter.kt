/*
 * Turns one content item object into a BookmarkItem of seven optional fields. Six are strings read
 * with NullableStringAdapter, and one is a publish date read with InstantAdapter. Nothing is
 * required, so a missing or null field just stays null. ContentPageAdapter applies it to each
 * element of its "items" array.
 */
package adapters

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.bookmarks3.BookmarkItem
import app.graphql.adapter3.InstantAdapter
import java.time.Instant
import l6.n_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import q3.j_2
import com.apollographql.apollo3.api.Adapter
import q3.k_2
import u3.d_2
import com.apollographql.apollo3.api.json.JsonReader

object ContentItemAdapter : Adapter<BookmarkItem> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below handle, so reordering or inserting names must be matched in both places.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "typeName", "headline", "headerImage", "publishDate", "mediaId", "duration")

    override fun fromJson(reader: JsonReader, adapterContext: CustomScalarAdapters): BookmarkItem {

        var _id: String? = null
        var _typeName: String? = null
        var _headline: String? = null
        var _headerImage: String? = null
        var _publishDate: Instant? = null
        var _mediaId: String? = null
        var _duration: String? = null

        // Example: {"id":"a","publishDate":null} gives an item with id "a" and every other field
        // null, since nothing in this adapter uses !!.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                1 -> _typeName = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                2 -> _headline = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                3 -> _headerImage = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                4 -> {
                    // The date goes straight through InstantAdapter with empty scalar adapters, so
                    // the caller's adapterContext plays no part in date parsing.
                    val instantAdapter = InstantAdapter
                    val scalarAdapters = CustomScalarAdapters.Empty
                    // A null token (10) is skipped and leaves no date.
                    _publishDate = (if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        null
                    } else {
                        // Only non-null tokens reach InstantAdapter, so it never has to handle a
                        // JSON null.
                        instantAdapter.fromJson(reader, scalarAdapters)
                    }) as Instant?
                }
                5 -> _mediaId = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                6 -> _duration = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty) as String?
                else -> break@loop
            }
        }

        return BookmarkItem(
            id = _id,
            typeName = _typeName,
            headline = _headline,
            headerImage = _headerImage,
            publishDate = _publishDate,
            mediaId = _mediaId,
            duration = _duration
        )
    }

    /**
     * Writing is not supported: any call to toJson throws UnsupportedOperationException, so this
     * adapter can only parse.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarkItem) = throw UnsupportedOperationException()
}
