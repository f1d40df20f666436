/*
 * The userPreferences object of the DeleteBookmark reply, holding its delete result.
 */
package app.bookmarks3

data class DeleteUserPreferences(val delete: DeleteResult) {
    override fun toString() = "UserPreferences(delete=$delete)"
}
