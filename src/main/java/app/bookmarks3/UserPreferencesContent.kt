/*
 * The userPreferences object of a query reply, holding myContent.
 */
package app.bookmarks3

data class UserPreferencesContent(val myContent: MyContentData) {
    override fun toString() = "UserPreferences(myContent=$myContent)"
}
