package app.bookmarks3

import graphql.GraphQLOperationData

data class GetBookmarksData(val userPreferences:UserPreferences):
    GraphQLOperationData {
    /**
     * Prints as Data(...). The default text would start with GetBookmarksData.
     */
    override fun toString(): String {
        return "Data(userPreferences=$userPreferences)"
    }
}
