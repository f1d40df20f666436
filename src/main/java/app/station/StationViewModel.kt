/*
 * Holds the state of the station details screen. It reads the station type and campaign fields
 * from the navigation arguments and starts loaders for the station page, its details and its
 * playback stream. These are merged with the refresh, player and login flows into one uiState that
 * is shared eagerly. uiState becomes StationState only once both the page and details loaders
 * report success; until then, and for any other result, it is LoadingState. onPlayStop toggles
 * playback of the selected type on the shared player.
 */
package app.station

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import app.detail.ApiSuccessResult
import androidx.lifecycle.ViewModel
import app.nav.screens.StationDetailsScreen
import app.radio.model.Station
import app.radio.model.StationDetails
import app.radio.model.StationPlayback
import app.radio.model.PlayingStationInfo
import app.radio.model.StationType
import deeplink.campaign.DeeplinkAdCampaignInfo
import flow.ImageData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation2.AppNavigator
import paging.cachePages
import radio.RadioStateSource
import radio.RadioWorkerSource
import schedule.ScheduleRepository
import search.SearchContext
import session.SessionSource
import stationdata.StationDataSource
import stationrepo.StationRepository
import util.loader

class StationVm(
    savedStateHandle: SavedStateHandle,
    internal val appNavigator: AppNavigator,
    liveStreamSocketLogger: StationDataSource,
    scheduleDetailsRepository: ScheduleRepository,
    stationRepository: StationRepository,
    val analyticsLogContext: SearchContext,
    val stationSource: RadioWorkerSource,
    private val stationsPageRepository: RadioStateSource,
    deeplinkRepository: RadioStateSource,
    private val playbackStateRepository: RadioStateSource,
    fetchStationDetailsUseCase: app.stations2.StationRepository,
    internal val stationControlSource: SessionSource,
) : ViewModel() {

    /**
     * The navigation arguments are read from the same handle twice, once per field. utmSource and
     * campaignName fill the campaign info that every StationState carries.
     */
    val deeplinkCampaign: DeeplinkAdCampaignInfo = DeeplinkAdCampaignInfo(
        StationDetailsScreen.argsFrom(savedStateHandle).utmSource,
        StationDetailsScreen.argsFrom(savedStateHandle).campaignName
    )
    /**
     * Throws IllegalArgumentException when the arguments carry no station type. All three loaders
     * and the play toggle depend on this value.
     */
    val selectedType: StationType =
        requireNotNull(StationDetailsScreen.argsFrom(savedStateHandle).stationType)
    /**
     * Starts as false. StationPlaybackCoroutine sets it to true on RefreshAction,
     * RefreshResetCoroutine sets it back, and uiState reads it as isRefreshing.
     */
    internal val refreshingFlow = MutableStateFlow(false)

    /**
     * Each of the three loaders fetches by selectedType. Their flows are checked for
     * ApiSuccessResult in uiState, and the page flow also feeds viewState.
     */
    private val stationsPageLoader = loader { liveStreamSocketLogger.fetchStations(selectedType) }

    private val stationDetailsLoader = loader { scheduleDetailsRepository.fetchStationDetails(selectedType) }

    private val playbackStateLoader = loader { fetchStationDetailsUseCase.streamStations(selectedType) }

    /**
     * Only successful Station results reach evtaZaItems. flatMapLatest drops the previous
     * station's stream when a new station arrives.
     */
    val viewState: ImageData = stationsPageLoader.flow
        .mapLatest { state -> (state as? ApiSuccessResult<*>)?.data }
        .filterIsInstance<Station>()
        .flatMapLatest { station -> stationRepository.evtaZaItems(station) }
        .cachePages(this.viewModelScope)

    /**
     * combine waits until all nine flows have emitted once, then recomputes on any change. values
     * follows argument order: index 0 is details, 3 the refreshing flag, 4 the page, 6 whether the
     * player's station equals selectedType, 7 the playback stream and 8 login. Reordering the
     * arguments shifts these indices and breaks the casts below.
     */
    val uiState = combine(
        stationDetailsLoader.flow,
        refreshingFlow,
        stationsPageRepository.observe(),
        refreshingFlow,
        stationsPageLoader.flow,
        deeplinkRepository.observe(),
        playbackStateRepository.player.playingStation.map { it == selectedType },
        playbackStateLoader.flow,
        stationControlSource.isLoggedIn,
    ) { values ->
        val details = values[0]
        val page = values[4]
        // Both results must be successful. For example, a successful page while details is still
        // loading yields LoadingState.
        if (page is ApiSuccessResult<*> && details is ApiSuccessResult<*>) {
            StationState(
                station = page.data as Station,
                stationDetails = details.data as StationDetails,
                evtaZaPagedItems = viewState,
                localPaginationInfo = emptyMap<Any?, Any?>(),
                selectedStationType = selectedType,
                playingStationInfo = (values[7] as? ApiSuccessResult<*>)?.data as StationPlayback?,
                isPlaying = values[6] as Boolean,
                isRefreshing = values[3] as Boolean,
                isUserLoggedIn = values[8] as Boolean,
                error = null,
                showGeoBlockedError = false,
                deeplinkAdCampaignInfo = deeplinkCampaign
            )
        } else {
            // Failures from either loader also land here, so they show as loading. The eager
            // stateIn starts with LoadingState before the first combined value.
            LoadingState
        }
    }.stateIn(this.viewModelScope, SharingStarted.Eagerly, LoadingState)

    /**
     * The Play/Stop button: the live radio stops this station when it plays it, else plays it.
     */
    fun onPlayStop() {
        val player = playbackStateRepository.player
        // The choice uses the player's current value, not uiState's isPlaying, so it works even
        // before uiState has produced a StationState.
        if (player.playingStation.value == selectedType) player.stop() else player.play(selectedType)
    }
}
