/*
 * Runs GetBookmarksQuery for the given media type, converted to the query's filter by
 * toMediaFilter.
 */
package app.bookmarks3

import app.util.toMediaFilter
import app.content4.MediaTypeFilter

suspend fun myContent(
    client: ApolloClientHolder,
    mediaType: MediaTypeFilter
) = client.apolloClient
    .query(GetBookmarksQuery(mediaType = mediaType.toMediaFilter()))
    .execute()
