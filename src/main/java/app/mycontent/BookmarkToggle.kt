package app.mycontent

import app.bookmark.UsersBookmarksAndFollows
import app.bookmarks2.BookmarkObserver
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.MediaTypeFilter
import app.media.MediaRepository
import app.result.ApiSuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Whether the user saved the content [id] (bookmarked it or follows it), as the user's saved
 * content lists it, and the change of that: the pages that show a Bookmark button.
 */
class BookmarkToggle(private val bookmarkRepository: MediaRepository, private val id: ContentId) {
    private val bookmarks = BookmarkObserver(bookmarkRepository)

    val isSaved: Flow<Boolean> = bookmarkRepository.pagedMedia(MediaTypeFilter.ALL)
        .filterIsInstance<ApiSuccessResult<*>>()
        .map { result -> (result.data as UsersBookmarksAndFollows).let { it.bookmarks + it.follows }.any { it.id == id.value } }
        .onStart { emit(false) }

    /** Loads the saved content again (a page's Retry: a failed load left [isSaved] false). */
    fun reload() {
        bookmarkRepository.refreshEvents.tryEmit(Unit)
    }

    /** The request that deletes the saved content when [saved], else saves it (of [type], at [path]). */
    fun change(saved: Boolean, type: ContentType, path: String): Flow<*> =
        if (saved) bookmarks.observeBookmark(id.value) else bookmarks.observeBookmarkByReference(ContentReference(id, type), path)
}
