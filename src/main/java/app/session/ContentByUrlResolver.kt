package app.session

import app.content4.ContentId
import app.content4.ContentReference
import app.graphql.adapter2.ContentByUrlQuery
import app.result.ApiError
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.DataState
import app.result.Loading
import app.stations.contentTypeOf
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * [ContentLinkResolver] over the content API: runs [ContentByUrlQuery] for the path and answers the
 * content found with its type; a path that no content has, or content of a type the app has no
 * screen for, ends in [ApiErrorResult].
 */
class ContentByUrlResolver(private val apolloClient: ApolloClient) : ContentLinkResolver {
    override fun contentByPath(path: String): Flow<DataState<ContentReference>> = flow {
        emit(Loading)
        val state = try {
            val response = apolloClient.query(ContentByUrlQuery(path)).execute()
            val found = response.data?.umbraco?.content?.byUrl
            val type = found?.let { contentTypeOf(it.typename) }
            when {
                response.hasErrors() -> ApiErrorResult(ApiError(response.errors?.firstOrNull()?.message))
                found == null || type == null -> ApiErrorResult(ApiError("No content at $path"))
                else -> ApiSuccessResult(ContentReference(ContentId(found.id), type))
            }
        } catch (e: Exception) {
            ApiErrorResult(ApiError(e.message))
        }
        emit(state)
    }
}
