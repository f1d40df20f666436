/*
 * Turns the repository's paged media for the ALL type filter into view state through the filter
 * use case, cached in the view model scope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.content4.MediaTypeFilter
import app.filter.MediaFilterUseCase
import navigation2.AppNavigator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class MediaFilterViewModel(
  val appNavigator: AppNavigator,
  mediaFilterUseCase: MediaFilterUseCase
) : ViewModel() {

  /**
   * transformLatest cancels an unfinished present call when new paging data arrives. cachedIn
   * shares the result so new collectors reuse it without reloading.
   */
  val state = mediaFilterUseCase.repository.pagedMedia(MediaTypeFilter.ALL)
    .transformLatest { pagingData -> emit(mediaFilterUseCase.present(pagingData)) }
    .cachedIn(viewModelScope)
}
