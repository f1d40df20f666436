/*
 * Handles one detail action wrapped in a data state, doing nothing unless the state is an
 * ApiSuccessResult. A NavigateAction opens its destination in the view model's navigation
 * repository, with the header's content id and type as the pre-recorded state. A RefreshAction
 * sets the refresh flag. An ExitAction waits for the feed source's first value and passes it with
 * the navigator.
 */
package app.navigation3

import app.content.model.ContentDetailHeader
import app.content4.ContentReference
import app.data.ApiSuccessResult
import app.data.DataState
import app.detail.action.DetailAction
import app.detail.action.ExitAction
import app.detail.action.NavigateAction
import app.detail.action.RefreshAction
import app.feed.FeedSource
import app.playback.state.PreRecordedState
import app.routing.NavigationRepository

import androidx.mediarouter.app.V_2

import kotlinx.coroutines.flow.first

internal suspend fun EventHandlerCoroutine(
    viewModel: NavigationViewModel,
    header: ContentDetailHeader,
    source: FeedSource,
    event: DataState<DetailAction>
) {
    if (event is ApiSuccessResult) {
        when (val action = event.value) {
            is NavigateAction -> {
                NavigationRepository.open(
                    viewModel.navigationRepository,
                    action.destination,
                    PreRecordedState(ContentReference(header.contentId, header.contentType))
                )
            }

            RefreshAction -> {
                viewModel.refreshFlag.emit(true)
            }

            ExitAction -> {
                // This suspends until the source emits at least once, so the exit waits for data.
                V_2.r0(viewModel.navigator, source.observe().first())
            }
        }
    }
}
