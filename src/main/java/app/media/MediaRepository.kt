/*
 * Builds the media flows and ties them to refreshEvents, a shared flow with replay of one.
 * fetchMediaByIds reruns the ids query on each refresh and cancels the previous run. pagedMedia
 * reloads on auth changes or refreshes. contentFlow triggers a refresh through ContentEmitter
 * after each successful content result, which reloads the other two flows.
 */
package app.media

import app.auth4.PersistentAuthStateDataSource
import app.bookmarks3.ApolloClientHolder
import app.content4.ContentReference
import app.content4.MediaTypeFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class MediaRepository(
  val graphQlDataSource: ApolloClientHolder,
  val persistentAuthStateDataSource: PersistentAuthStateDataSource
) {
  // Emits whenever the media flows should be reloaded
  val refreshEvents = MutableSharedFlow<Unit>(replay = 1)

  init {
    // With no subscribers yet, this tryEmit fills the replay slot, so every collector starts with
    // one immediate load.
    refreshEvents.tryEmit(Unit)
  }

  fun fetchMediaByIds(ids: Set<String>, pageIndex: Int, query: String?) =
    refreshEvents.transformLatest(MediaFetchSuspend(this, ids, pageIndex, query))

  /**
   * combine waits until both flows have emitted once. flattenConcat collects inner flows one after
   * another, so a new auth or refresh value takes effect only after the previous inner flow
   * completes.
   */
  fun pagedMedia(mediaTypeFilter: MediaTypeFilter) =
    combine(persistentAuthStateDataSource.authFlow, refreshEvents) { _, _ ->
      graphQlDataSource.pagedMedia(mediaTypeFilter)
    }.flattenConcat()

  fun contentFlow(contentReference: ContentReference, relativePathUrl: String) =
    graphQlDataSource.content(contentReference, relativePathUrl)
      .onEach(ContentEmitter(this))
}
