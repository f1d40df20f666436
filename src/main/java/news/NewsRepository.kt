/*
 * Turns the article screen's arguments into a flow of DataState values. It emits Loading first,
 * then fetches GetNewsDetails through FetchNewsDetails. The byId fragment is mapped to
 * NewsDetails. Failures become error results, with cancellation passed on unchanged.
 */
package news

import app.content4.EmptyImage
import app.content4.ImageUrls
import app.news.NewsDetailsScreenNavArgs
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.result.NetworkError
import article.NewsDetails
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import news.detail.Data
import news.detail.FetchNewsDetails
import news.detail.NewsDetailRepository

/**
 * Loads the news article that the article screen's arguments name (GetNewsDetails).
 */
class NewsRepository(private val newsDetailRepository: NewsDetailRepository) {

    /**
     * Loading, then the article; an id that names no news article gives an error, as does a
     * failed request.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(args: NewsDetailsScreenNavArgs): Flow<DataState<NewsDetails>> = flow {
        emit(Loading)
        // A null id throws here, outside the try, so the flow fails instead of emitting an error
        // result.
        val id = requireNotNull(args.id)
        val result = try {
            val response = FetchNewsDetails(newsDetailRepository, id)() as ApolloResponse<Data>
            // dataAssertNoErrors throws on a response that carries errors, which ends in the
            // Exception branch. A missing byId, or byId content that is not a news article, leaves
            // detail null.
            val detail = response.dataAssertNoErrors.umbraco.content.byId?.newsDetailFragmentImpl
            if (detail == null) ApiErrorResult(ApiError("No news article $id")) else ApiSuccessResult(
                NewsDetails(
                    id = id,
                    headline = detail.headline,
                    subline = detail.subline,
                    url = detail._url.orEmpty(),
                    headerImage = detail.headerImage._url?.let {
                        // A blur hash is attached only when the header image is published media.
                        ImageUrls(it, blurHash = detail.headerImage.onImagePublishedMedia?.blurHashString)
                    } ?: EmptyImage,
                    publishedAt = detail.publishedAt.unixSeconds?.let {
                        // Epoch seconds are shown in the device's zone: 0 becomes 1970-01-01T02:00
                        // in a UTC+2 zone.
                        LocalDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.systemDefault())
                    },
                    blocks = detail.teaserBlockList.orEmpty().mapNotNull { it?.content },
                )
            )
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so cancelling the collector stops the flow. This branch must stay before
            // the Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: ApolloNetworkException) {
            // Network failures get NetworkError, so the screen can tell them apart from server or
            // parsing errors.
            ApiErrorResult(NetworkError)
        } catch (e: Exception) {
            ApiErrorResult(ApiError(e.message))
        }
        emit(result)
    }
}
