/*
 * Query root data wrapping userPreferences and, through it, myContent.
 */
package app.bookmarks3

import com.apollographql.apollo3.api.Query

data class UserPreferencesDataWrapper(val userPreferences: UserPreferencesContent): Query.Data {
    override fun toString() = "Data(userPreferences=$userPreferences)"
}
