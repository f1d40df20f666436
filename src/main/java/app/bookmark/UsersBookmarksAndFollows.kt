package app.bookmark

import app.bookmarks3.ContentPathItem
import app.bookmarks3.UserPreferencesDataWrapper

/**
 * The user's saved content: [bookmarks] (episodes, videos, articles) and [follows] (the podcasts,
 * seasons and radio shows the user follows), each in the order the server lists them.
 */
data class UsersBookmarksAndFollows(val bookmarks: List<ContentPathItem>, val follows: List<ContentPathItem>) {
    companion object {
        // The type names of the content that is followed rather than bookmarked.
        private val followedTypes = setOf(
            "AudioPodcastPublishedContent",
            "VideoPodcastPublishedContent",
            "VideoSeasonPublishedContent",
            "VideoSpecialsPublishedContent",
            "RadioDetailPublishedContent",
        )

        /** Splits GetBookmarks' entries into bookmarks and follows by their type name. */
        fun of(data: UserPreferencesDataWrapper): UsersBookmarksAndFollows {
            val entries = data.userPreferences.myContent.model?.items.orEmpty().map { it as ContentPathItem }
            val (follows, bookmarks) = entries.partition { it.typeName in followedTypes }
            return UsersBookmarksAndFollows(bookmarks, follows)
        }
    }
}
