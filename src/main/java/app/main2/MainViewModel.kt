/*
 * Builds one screen state by merging thirteen flows into the uiState StateFlow: title and subtitle
 * derived from content, task and launcher states, playback settings, session state, page state,
 * the prompt and loading flags, and a refresh trigger. Content changes are shared once and feed
 * the title, the subtitle and the combined flow. Each emission on eventChannel restarts the
 * refresh pipeline through flatMapLatest. handleUiEvent either toggles promptVisible or navigates
 * using the latest consent from dataFlow. All fields are assigned in init in dependency order, so
 * a flow can only be built from fields assigned above it.
 */
package app.main2

import androidx.fragment.app.Q
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.app.V_2
import appcontext.SearchContext
import app.bookmarks2.BookmarkObserver
import combining.CombinedFlow
import consent.ConsentManager
import coroutine.task.ScopedLauncher
import data.DataSource
import data.ServiceSource
import details.DetailAction
import events.Dismissed
import events.NavigationRequested
import events.PromptRequested
import events.UiEvent
import extras.ExtraAction
import flows.FlowTransform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import loaders.BookmarkLoader
import mapping.MappedFlow
import navigation2.AppNavigator
import app.bookmarks.BookmarkRequestFactory
import settings.SettingsReader
import settings.SettingsWriter
import tasks.TaskFactory
import transform.TransformedFlow

class MainViewModel(
    internal val appNavigator: AppNavigator,
    dialogBookmarkStore: BookmarkObserver,
    detailBookmarkStore: BookmarkObserver,
    bookmarkRequestFactory: BookmarkRequestFactory,
    consentManager: ConsentManager,
    private val appContext: SearchContext,
    private val settingsReader: SettingsReader,
    private val settingsWriter: SettingsWriter,
    playbackSettings: SettingsReader,
    sessionSource: ServiceSource,
    private val contentSource: DataSource,
    internal val pageState: DataSource,
    private val primaryService: ServiceSource,
    internal val closeEvents: ServiceSource,
    private val secondaryService: ServiceSource,
    private val extraSource: DataSource,
    private val optionsSource: DataSource,
    private val searchContext: SearchContext,
) : ViewModel() {

    /**
     * Has no replay and no buffer, so an emission made while nothing collects uiState reaches no
     * one and is lost.
     */
    internal val eventChannel: MutableSharedFlow<Unit>

    val titleText: StateFlow<Any?>

    /**
     * Starts false and is set to true by HandleSuccessState; it feeds the combined state directly.
     */
    internal val loadingFlag: MutableStateFlow<Boolean>

    internal val refreshFlag: ScopedLauncher

    val detailLauncher: ScopedLauncher

    internal val dataFlow: SharedFlow<Boolean>

    /**
     * Changed only by handleUiEvent: true on PromptRequested, false on Dismissed.
     */
    private val promptVisible: MutableStateFlow<Boolean>

    val extraLauncher: ScopedLauncher

    val uiState: StateFlow<Any>

    init {
        // Lazily shared with no replay, so a single upstream subscription feeds the title, the
        // subtitle and the combined flow, and late collectors miss earlier changes.
        val contentChanges = contentSource.store.changes.shareIn(viewModelScope, SharingStarted.Lazily)
        eventChannel = MutableSharedFlow()
        // Each Unit on eventChannel cancels the previous inner flow and starts a fresh one, so
        // only the latest refresh request stays active.
        val refreshedContent = eventChannel.flatMapLatest(FlowTransform(null, this, 17))
        // Emits once on start so the combined state is produced before any refresh request
        val refreshTrigger = MappedFlow(refreshedContent, 13).onStart { CollectInputFlow(this) }
        // mapLatest drops a mapping still in progress when a newer change arrives; the value stays
        // null until the first change has been mapped.
        titleText = contentChanges.mapLatest(ContentMapper(2, null)).stateIn(viewModelScope, SharingStarted.Lazily, null)
        val subtitleText = contentChanges.mapLatest(SectionMapper(2, null)).stateIn(viewModelScope, SharingStarted.Lazily, null)
        loadingFlag = MutableStateFlow(false)
        refreshFlag = Q.P(this, BookmarkAction(0, dialogBookmarkStore, this))
        detailLauncher = Q.P(this, DetailAction(3, detailBookmarkStore, this))
        val bookmarkTask = TaskFactory.create(this, BookmarkLoader(21, this, bookmarkRequestFactory))
        // Re-queries the playback settings each time titleText emits, so this line must stay below
        // the assignment of titleText.
        val playbackSettingsFlow = TransformedFlow(titleText, 4).flatMapLatest(FlowTransform(null, playbackSettings, 18))
        // shareIn replays the latest value, so first() on dataFlow returns the current consent
        // once one has been emitted.
        dataFlow = consentManager.observeConsent().shareIn(viewModelScope, SharingStarted.Lazily, 1)
        promptVisible = MutableStateFlow(false)
        extraLauncher = Q.P(this, ExtraAction(this, 29))
        val flows = arrayOf<Flow<*>>(
            titleText,
            subtitleText,
            bookmarkTask.state,
            refreshFlag.task.state,
            detailLauncher.task.state,
            extraLauncher.task.state,
            playbackSettingsFlow,
            sessionSource.client.session.state,
            contentChanges,
            pageState.observe(),
            promptVisible,
            loadingFlag,
            refreshTrigger,
        )
        // WhileSubscribed with no timeout stops collecting the combined flows as soon as the last
        // subscriber leaves and restarts them on the next subscription. InitialUiState is exposed
        // until the first combination arrives.
        uiState = CombinedFlow(flows, 1).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), InitialUiState)
    }

    /**
     * Reached from HandleResult for successful results. On NavigationRequested, dataFlow.first()
     * suspends until consent has been observed at least once, and then appNavigator and that value
     * are passed on.
     */
    internal suspend fun handleUiEvent(event: UiEvent) {
        when (event) {
            PromptRequested -> promptVisible.emit(true)
            NavigationRequested -> V_2.r0(appNavigator, dataFlow.first())
            // Dismissal hides the prompt.
            Dismissed -> promptVisible.emit(false)
        }
    }
}
