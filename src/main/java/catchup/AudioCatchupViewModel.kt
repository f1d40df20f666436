package catchup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.core.StatePagingSource
import androidx.paging.cachedIn
import app.evtaza.ApolloContainer
import app.evtaza.CatchupPage
import app.evtaza.CatchupReel
import app.evtaza.CatchupTeaser
import app.evtaza.open
import app.evtaza.fetchAudioCatchupPage
import app.evtaza.fetchVideoCatchupPage
import app.content4.MediaTypeFilter
import app.destination.ShowAllMediaReels
import app.result.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation2.AppNavigator

/**
 * The audio catch-up page's view model (jalleza.JalleZaScreen): the hero's latest episode, the
 * page's reels page by page ([load]: the page after a cursor), what a tap on a teaser opens, and a
 * reel's "show all" (its teasers of [mediaType]). The video page's and a reel's "show all" page
 * are the same over their own pages. app.content3.MediaBrowseViewModel, the page's fuller view
 * model, stays out of the build.
 */
open class AudioCatchupViewModel(
    private val container: ApolloContainer,
    val appNavigator: AppNavigator,
    val mediaType: MediaTypeFilter = MediaTypeFilter.AUDIO,
    private val load: ApolloContainer.(after: String?) -> Flow<DataState<*>> = { fetchAudioCatchupPage(it) },
) : ViewModel() {
    private val hero = MutableStateFlow<CatchupTeaser?>(null)

    /** The hero's latest episode, once the first page has loaded. */
    val latestEpisode: StateFlow<CatchupTeaser?> = hero

    /** The page's reels after the cursor of the page before; the first page also brings the hero. */
    val reels = Pager(PagingConfig(pageSize = 6)) {
        StatePagingSource<CatchupReel>({ after -> container.load(after) }) { data, key ->
            val page = data as CatchupPage
            if (key == null) hero.value = page.latestEpisode
            page.reels to page.nextCursor
        }
    }.flow.cachedIn(viewModelScope)

    /** Opens the teaser's page. */
    fun open(teaser: CatchupTeaser) = appNavigator.open(teaser)

    /** Opens the page of all the reel's teasers. */
    fun showAll(reel: CatchupReel) = appNavigator.navigate(ShowAllMediaReels(reel.id, reel.title, mediaType))
}

/** The video catch-up page's view model (videocatchup.VideoCatchupScreen): the video page's reels. */
class VideoCatchupViewModel(
    container: ApolloContainer,
    appNavigator: AppNavigator,
) : AudioCatchupViewModel(container, appNavigator, MediaTypeFilter.VIDEO, { fetchVideoCatchupPage(it) })
