package app.content.detail

import app.contentstate.ContentStateStore
import app.core.ResponseMapper
import app.core.createStateFlow
import app.episodes.ApolloSource
import app.episodes.FetchAudioContentSuspend
import app.episodes.FetchVideoContentSuspend
import app.state.ApiError
import app.state.ApiErrorResult
import app.state.DataState
import app.content4.ContentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach

class ContentDetailRepository(
  val contentDetailGraphQlDataSource: ApolloSource,
  val detailsHeaderPreviewDataSource: ContentStateStore
) {
  /**
   * Only VIDEO and AUDIO are fetched; any other type yields a single error result with no network
   * call.
   */
  fun loadContentDetail(contentId: String, contentType: ContentType): Flow<DataState<*>> {
    // onEach runs before each state reaches downstream collectors, so the preview store is updated
    // first.
    return when (contentType) {
      ContentType.VIDEO -> createStateFlow(
        ResponseMapper(3, null, 5),
        FetchVideoContentSuspend(contentDetailGraphQlDataSource, contentId, null)
      )
      ContentType.AUDIO -> createStateFlow(
        ResponseMapper(3, null, 2),
        FetchAudioContentSuspend(contentDetailGraphQlDataSource, contentId, null)
      )
      else -> flowOf<DataState<*>>(ApiErrorResult(ApiError("content type must be AUDIO and VIDEO")))
    }.onEach { ContentDetailCollector(this).collect(it) }
  }
}
