package app.bookmarks3

import app.bookmark.BookmarkDetailsPage
import app.bookmark.UsersBookmarksAndFollows
import app.content.detail.DetailErrorHandler
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.MediaTypeFilter
import app.core.createStateFlow
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiResult
import app.result.DataState
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Passed to every bookmark call, which each use its apolloClient directly.
 */
class ApolloClientHolder(val apolloClient: ApolloClient) {

    /** The user's saved content of [mediaType] (Loading first) as its [UsersBookmarksAndFollows]. */
    fun pagedMedia(mediaType: MediaTypeFilter): Flow<DataState<*>> =
        createStateFlow(DetailErrorHandler(3, null, 8)) { UsersBookmarksAndFollows.of(myContent(this, mediaType).dataAssertNoErrors) }

    /**
     * One page of the details of the saved content [ids] as a [BookmarkDetailsPage] of
     * [BookmarkItem]s: [pageSize] of them after the cursor [after] (the first ones without it).
     */
    fun mediaByIds(ids: Set<String>, pageSize: Int, after: String?): Flow<ApiResult<*>> =
        createStateFlow(DetailErrorHandler(3, null, 8)) {
            val page = bookmarkDetails(this, ids.map(::ContentId).toSet(), pageSize, after).dataAssertNoErrors.contentByIds.myContentItems
            BookmarkDetailsPage(
                page?.totalCount ?: 0,
                page?.items.orEmpty().filterNotNull(),
                page?.pageInfo?.hasNextPage ?: false,
                page?.pageInfo?.hasPreviousPage ?: false,
                page?.pageInfo?.startCursor,
                page?.pageInfo?.endCursor,
            )
        }.filterIsInstance()

    /** Saves [contentReference] (the content at [relativePathUrl]) to the user's content. */
    fun content(contentReference: ContentReference, relativePathUrl: String): Flow<ApiResult<*>> =
        createStateFlow(DetailErrorHandler(3, null, 8)) {
            publishedContent(this, contentReference, relativePathUrl).dataAssertNoErrors.userPreferences.add
                .let { outcome(it.httpStatusCode, it.message, it) }
        }.filterIsInstance()
}

/** A saving or deleting mutation's result: [value], or the server's [message] when [httpStatusCode] is no success. */
internal fun outcome(httpStatusCode: Int, message: String?, value: Any): Any =
    if (httpStatusCode in 200..299) value else ApiErrorResult(ApiError(message))
