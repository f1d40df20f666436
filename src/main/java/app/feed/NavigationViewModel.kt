/*
 * Turns feed UI events into navigation or paging work: handleAction matches each event type and
 * either hands a destination to a helper together with appNavigator, or launches a pagination job
 * on the view-model scope. appNavigator is lateinit and must be assigned before the first
 * navigating event, or access throws. A state flow seeded with InitialState is also exposed.
 */
package app.feed

import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.protobuf.e0_2
import androidx.lifecycle.c0_2
import androidx.mediarouter.app.V_2
import app.destination.CompetitionPage
import app.destination.EWN
import app.destination.MediaReelsShowAll
import app.destination.NewsDetails
import app.dispatch.CoroutineLauncher
import collections.InitialState
import flow.StateFlowWrapper
import flow.newStateFlow
import navigation2.AppNavigator

abstract class NavigationViewModel : c0_2() {

    lateinit var appNavigator: AppNavigator

    val stateScope = newStateFlow(InitialState)
    /**
     * stateFlow wraps stateScope, so both expose the same underlying state.
     */
    val stateFlow = StateFlowWrapper(stateScope)

    fun handleAction(action: UiEvent) {
        when (action) {
            is NewsTeaserClick -> {
                // News teasers branch on publishing platform: PMC items are addressed by news id,
                // EWN items by their relative URL.
                when (action.targetPlatform) {
                    PublishingPlatform.PMC -> {
                        e0_2.I(appNavigator, NewsDetails(action.newsId))
                    }
                    PublishingPlatform.EWN -> {
                        e0_2.I(appNavigator, EWN(action.relativeUrl))
                    }
                }
            }
            is CompetitionTeaserClick -> e0_2.I(appNavigator, CompetitionPage(action.link))
            is ShowcaseTeaserClick -> V_2.q0(appNavigator, action.contentReference)
            is ContentDetailClick -> V_2.q0(appNavigator, action.contentReference)
            is LoadMoreClick -> {
                // PaginationMergeJob for the clicked news reel runs in viewModelScope, so it is
                // cancelled when this view model is cleared.
                CoroutineLauncher.launch(this.viewModelScope, null, null, PaginationMergeJob(this, action.newsReel, null), 3)
            }
            is ShowAllMediaReels -> {
                e0_2.I(
                    appNavigator,
                    MediaReelsShowAll(
                        action.reelId,
                        action.reelTitle,
                        action.mediaType
                    )
                )
            }
        }
    }

}
