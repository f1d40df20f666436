package adapters

import app.bookmarks3.BookmarkItem
import java.time.Instant
import l6.n_2
import q3.c_2
import q3.j_2
import q3.k_2
import u3.d_2

object ContentItemAdapter : j_2 {
    val RESPONSE_NAMES: List<String> = listOf("id", "typeName", "headline", "headerImage", "publishDate", "mediaId", "duration")

    /**
     * Every field is optional. A key that never appears stays null in the BookmarkItem instead of
     * failing the parse.
     */
    override fun f(reader: d_2, adapterContext: n_2): BookmarkItem {

        var _id: String? = null
        var _typeName: String? = null
        var _headline: String? = null
        var _headerImage: String? = null
        var _publishDate: Instant? = null
        var _mediaId: String? = null
        var _duration: String? = null

        // Positions follow RESPONSE_NAMES: 4 is publishDate, 5 is mediaId and 6 is duration.
        loop@ while (true) {
            when (reader.e0(RESPONSE_NAMES)) {
                0 -> _id = c_2.e.a(reader, k_2.b) as String?
                1 -> _typeName = c_2.e.a(reader, k_2.b) as String?
                2 -> _headline = c_2.e.a(reader, k_2.b) as String?
                3 -> _headerImage = c_2.e.a(reader, k_2.b) as String?
                4 -> {
                    // publishDate goes through its own Instant adapter, not the string reader used
                    // for the other fields.
                    val instantAdapter = p3.a_2.c
                    val scalarAdapters = k_2.b
                    // A null token (10) is skipped and leaves no date.
                    _publishDate = (if (reader.peek() == 10) {
                        // The value must still be consumed even when no Instant is built, or the
                        // reader falls out of step with the next key.
                        reader.skipValue()
                        null
                    } else {
                        instantAdapter.a(reader, scalarAdapters)
                    }) as Instant?
                }
                5 -> _mediaId = c_2.e.a(reader, k_2.b) as String?
                6 -> _duration = c_2.e.a(reader, k_2.b) as String?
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
}
