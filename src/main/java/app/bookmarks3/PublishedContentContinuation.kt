/*
 * Runs SaveBookmarkMutation for a content reference, sending its id, its type in the mutation's
 * terms and the given path.
 */
package app.bookmarks3

import app.content4.ContentReference

internal suspend fun publishedContent(
    client: ApolloClientHolder,
    contentRef: ContentReference,
    path: String
) = client.apolloClient
    .mutation(
        SaveBookmarkMutation(
            contentId = contentRef.id.value,
            contentType = contentRef.type.toMutationVocabulary(),
            path = path,
        )
    ).execute()
