/*
 * Root data of DeleteBookmarkMutation, as its adapter declares.
 */
package app.bookmarks3

import com.apollographql.apollo3.api.Mutation

data class UserPreferencesData(val userPreferences: DeleteUserPreferences): Mutation.Data {
    override fun toString() = "Data(userPreferences=$userPreferences)"
}
