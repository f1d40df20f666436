/*
 * Predicate whose kind picks the check: kind 0 tests the bookmarkDetails list of a
 * BookmarkDetailsPage, and any other kind tests bookmarkCrossResumeDetails.
 */
package app.downloads2

import app.bookmark.BookmarkIxveTroResumeDetailsPage
import app.bookmark.BookmarkDetailsPage

class IsEmptyPredicate(private val kind: Int) : (Any?) -> Boolean {

    override fun invoke(it: Any?): Boolean = when (kind) {
        // The casts are unchecked, so a value of another type throws ClassCastException.
        0 -> ((it as BookmarkDetailsPage<*>).bookmarkDetails as List<*>).isEmpty()
        else -> (it as BookmarkIxveTroResumeDetailsPage).bookmarkCrossResumeDetails.isEmpty()
    }

    companion object {
        val EMPTY_LIST = IsEmptyPredicate(0)
        val EMPTY_BOOKMARKS = IsEmptyPredicate(1)
    }
}
