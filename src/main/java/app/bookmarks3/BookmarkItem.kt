/*
 * Holds one saved item from GetBookmarkDetails; every field is nullable, so callers must handle a
 * missing id, headline or image.
 */
package app.bookmarks3

import java.time.Instant

data class BookmarkItem(
    val id: String?,
    val typeName: String?,
    val headline: String?,
    val headerImage: String?,
    val publishDate: Instant?,
    val mediaId: String?,
    val duration: String?
) {
    override fun toString() =
        "Item(id=$id, typeName=$typeName, headline=$headline, headerImage=$headerImage, publishDate=$publishDate, mediaId=$mediaId, duration=$duration)"
}
