/*
 * Turns user events from several screens into view-model work through one Function1
 * callable-reference class selected by kind. Kinds 0 to 2 handle a search query, a result click
 * and a media filter, kinds 3 and 4 the episode screen, and kinds 5 and 6 the station screen.
 * Every other kind forwards a SettingsKey to the settings view model. The bound receiver is cast
 * to the view model each kind expects, and several kinds launch coroutines in that view model's
 * scope and return Unit without waiting for them.
 */
package app.search.results

import androidx.datastore.preferences.protobuf.e0_2
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.app.V_2
import app.content4.ContentReference
import app.content4.MediaTypeFilter
import app.destination.AudioContentDetail
import app.destination.Share
import app.episode.action.BackClickAction
import app.episode.action.ContextMenuAction
import app.episode.action.ContextMenuClose
import app.episode.action.ContextMenuDismiss
import app.episode.action.ContextMenuOpen
import episodelist.EpisodeClickAction
import episodelist.EpisodeInfoClickAction
import app.episode.action.EpisodeScreenAction
import app.episode.action.RefreshAction
import episodelist.ShareClickAction
import app.errors.UnhandledCaseException
import app.feed.CloseMenuLambda
import app.feed.DismissMenuLambda
import app.feed.EpisodeViewModel
import app.feed.MenuActionLambda
import app.feed.OpenMenuLambda
import app.feed.UiEvent
import kotlin.jvm.functions.Function1
import app.playback.StopPlaybackJob
import app.podcast.queue.EpisodeQueue
import app.podcast.queue.PlayEpisodeLambda
import app.search2.FilterSelectLambda
import app.search2.SearchQueryLambda
import search2.SearchResult
import app.search2.SearchViewModel
import app.settings.SettingsKey
import settings.SettingsViewModel
import app.dalroza.DateSelectionLambda
import app.dalroza.StationViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * receiver is the object the reference was bound to, and kind alone picks the branch. arity, name,
 * signature and flags are passed on to FunctionReferenceImpl.
 */
class ViewEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1 {
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val query = value as String
                val viewModel = this.receiver as SearchViewModel
                // The query runs in a SearchQueryLambda coroutine on viewModelScope, so it is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(block = SearchQueryLambda(viewModel, query, null))
            }
            1 -> {
                val result = value as SearchResult
                val viewModel = this.receiver as SearchViewModel
                // Passes the search navigator and the clicked result's contentReference to V_2.q0.
                // Kind 6 makes the same call for a station ContentReference.
                V_2.q0(viewModel.navigator, result.contentReference)
            }
            2 -> {
                val filter = value as MediaTypeFilter
                val viewModel = this.receiver as SearchViewModel
                viewModel.viewModelScope.launch(block = FilterSelectLambda(viewModel, filter, null))
            }
            3 -> {
                val action = value as EpisodeScreenAction
                val viewModel = this.receiver as EpisodeViewModel
                val navigator = viewModel.navigator
                // Each EpisodeScreenAction subtype maps to one branch. Any other subtype throws
                // UnhandledCaseException(9) rather than being ignored.
                when (action) {
                    is BackClickAction -> navigator.back()
                    is EpisodeInfoClickAction -> {
                        val contentId = action.contentId
                        e0_2.I(navigator, AudioContentDetail(contentId))
                    }
                    is EpisodeClickAction -> {
                        val episode = action.episode
                        // Two coroutines are launched, each on its own scope: StopPlaybackJob on
                        // the playback controller's scope, then PlayEpisodeLambda with the clicked
                        // episode on the episode queue's scope.
                        val controller = viewModel.playbackUseCase.service.controller
                        controller.scope.launch(block = StopPlaybackJob(controller, null))
                        val queue = viewModel.episodePlayer.queue as EpisodeQueue
                        queue.scope.launch(block = PlayEpisodeLambda(queue, episode, null))
                    }
                    is ShareClickAction -> e0_2.I(navigator, Share(action.content))
                    is RefreshAction -> {
                        // Refresh retries all three loaders, episodes, details and related, with
                        // no check on which of them failed.
                        viewModel.episodesLoader.retry()
                        viewModel.detailsLoader.retry()
                        viewModel.relatedLoader.retry()
                    }
                    is ContextMenuOpen -> viewModel.viewModelScope.launch(block = OpenMenuLambda(viewModel, null))
                    is ContextMenuClose -> viewModel.viewModelScope.launch(block = CloseMenuLambda(viewModel, null))
                    is ContextMenuAction -> viewModel.viewModelScope.launch(block = MenuActionLambda(viewModel, action.item, null))
                    is ContextMenuDismiss -> viewModel.viewModelScope.launch(block = DismissMenuLambda(viewModel, null))
                    else -> throw UnhandledCaseException(9)
                }
            }
            4 -> {
                val event = value as UiEvent
                (this.receiver as EpisodeViewModel).handleEvent(event)
            }
            5 -> {
                val date = value as LocalDate
                val viewModel = this.receiver as StationViewModel
                // Date selection is launched on viewModelScope and runs later, while the picker
                // flag below is cleared right away on the calling thread.
                viewModel.viewModelScope.launch(block = DateSelectionLambda(viewModel, date, null))
                // Atomically reset the flag to false
                val visible = viewModel.datePickerVisible
                // The compare-and-set loop rereads the value and retries if another writer changed
                // it between the read and the set, so the flag always ends as false.
                do {
                    val current = visible.value
                } while (!visible.compareAndSet(current, false))
            }
            6 -> {
                val reference = value as ContentReference
                val viewModel = this.receiver as StationViewModel
                V_2.q0(viewModel.navigator, reference)
            }
            else -> {
                // Every kind from 7 up lands here and hands the key straight to
                // SettingsViewModel.select.
                val key = value as SettingsKey
                (this.receiver as SettingsViewModel).select(key)
            }
        }
        return Unit
    }
}
