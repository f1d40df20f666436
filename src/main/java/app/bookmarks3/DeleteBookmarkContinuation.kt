package app.bookmarks3

/**
 * Returns the raw Apollo response; the outcome is in DeleteResult.
 */
suspend fun deleteBookmark(
    client: ApolloClientHolder,
    contentId: String
) = client.apolloClient.mutation(DeleteBookmarkMutation(contentId = contentId))
    .execute()
