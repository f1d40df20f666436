/*
 * Runs one GetBookmarkDetails query for a page of saved content ids, sending the cursor only when
 * one is given.
 */
package app.bookmarks3

import app.content4.ContentId
import com.apollographql.apollo3.api.Optional

suspend fun bookmarkDetails(
    client: ApolloClientHolder,
    ids: Set<ContentId>,
    pageSize: Int,
    endCursor: String?
) = client.apolloClient.query(
    query = BookmarkDetailsQuery(
        ids = ids.map { it.value },
        first = pageSize,
        after = Optional.presentIfNotNull(endCursor)
    )
).execute()
