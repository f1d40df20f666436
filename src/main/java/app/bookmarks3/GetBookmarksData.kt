/*
 * Mutation result root that holds UserPreferences; toString prints it under the short label Data.
 */
package app.bookmarks3

import com.apollographql.apollo3.api.Mutation
data class GetBookmarksData(val userPreferences:UserPreferences):
    Mutation.Data {
    override fun toString(): String {
        return "Data(userPreferences=$userPreferences)"
    }
}
