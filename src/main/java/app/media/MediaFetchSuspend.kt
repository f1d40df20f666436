package app.media

import app.result.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Re-runs the ids query each time the repository emits a refresh event
class MediaFetchSuspend(
  private val repository: MediaRepository,
  private val ids: Set<String>,
  private val pageIndex: Int,
  private val query: String?
) : suspend (FlowCollector<ApiResult<*>>, Unit) -> Unit {

  /**
   * The refresh value carries no data; each event restarts mediaByIds with the same ids, page
   * index and query.
   */
  override suspend fun invoke(collector: FlowCollector<ApiResult<*>>, refresh: Unit) {
    collector.emitAll(repository.graphQlDataSource.mediaByIds(ids, pageIndex, query))
  }
}
