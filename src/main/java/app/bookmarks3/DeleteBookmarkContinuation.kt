package app.bookmarks3

/**
 * Returns the raw Apollo response; the outcome is in DeleteResult.
 */
suspend fun deleteBookmark(
    client: ApolloClientHolder,
    contentId: String
) = client.apolloClient.mutation(DeleteBookmarkMutation(contentId = contentId))
    .execute()

/**
 * Deletes the saved content [contentId] (a state flow's request): the mutation's [DeleteResult],
 * or the server's error when it deleted nothing.
 */
class DeleteBookmarkContinuation(
    private val client: ApolloClientHolder,
    private val contentId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        deleteBookmark(client, contentId).dataAssertNoErrors.userPreferences.delete.let { outcome(it.httpStatusCode, it.message, it) }
}
