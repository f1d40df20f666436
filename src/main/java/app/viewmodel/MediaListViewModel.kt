/*
 * Turns the repository's paged media for the ALL type filter into view state through the paged
 * media use case, cached in the view model scope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.content4.MediaTypeFilter
import navigation2.AppNavigator
import app.usecase.PagedMediaUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class MediaListViewModel(
  val appNavigator: AppNavigator,
  pagedMediaUseCase: PagedMediaUseCase
) : ViewModel() {

  /**
   * transformLatest drops a present call still running when newer paging data arrives. cachedIn
   * keeps the latest paged data shared across collectors.
   */
  val state = pagedMediaUseCase.repository.pagedMedia(MediaTypeFilter.ALL)
    .transformLatest { pagingData -> emit(pagedMediaUseCase.present(pagingData)) }
    .cachedIn(viewModelScope)
}
