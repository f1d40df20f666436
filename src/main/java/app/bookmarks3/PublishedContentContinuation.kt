package app.bookmarks3

import app.content4.ContentReference

/**
 * Saves a bookmark; the content type is converted to the mutation's vocabulary.
 */
internal suspend fun publishedContent(
    client: ApolloClientHolder,
    contentRef: ContentReference,
    path: String
) = client.apolloClient
    .mutation(
        SaveBookmarkMutation(
            id = contentRef.id,
            typeName = contentRef.type.toMutationVocabulary(),
            path = path,
        )
    ).execute()
