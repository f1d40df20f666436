/*
 * Builds a sync Request from the repository's paged media for every media type, tagged with the
 * given id.
 */
package app.bookmarks

import app.content4.MediaTypeFilter
import app.sync.Request
import app.media.MediaRepository

class BookmarkRequestFactory(
    val bookmarkRepository: MediaRepository,
    variant: Int,
) {
    fun createRequest(id: String): Request {
        val bookmarks = bookmarkRepository.pagedMedia(MediaTypeFilter.ALL)
        return Request(8, bookmarks, id)
    }
}
