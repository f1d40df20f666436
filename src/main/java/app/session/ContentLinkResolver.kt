package app.session

import app.content4.ContentReference
import app.result.DataState
import kotlinx.coroutines.flow.Flow

/**
 * Finds the content of a page of the web site by the page's path (the content API's byUrl lookup,
 * app/graphql/adapter2), for DeeplinkCoordinator.
 */
interface ContentLinkResolver {
    fun contentByPath(path: String): Flow<DataState<ContentReference>>
}
