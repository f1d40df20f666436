/*
 * Holds the add result that the SaveBookmark reply carries under userPreferences.
 */
package app.bookmarks3

data class UserPreferences(val add:AddBookmarkResponse)
