/*
 * Drives the station schedule screen. The station type read from saved navigation state feeds two
 * things: a schedule loader keyed on the selected date, and a launcher that turns station updates
 * into scheduler calls. The init block combines nine flows into one StateFlow of
 * StationScreenState, which starts as LoadingState. The helper lambdas and StationFlowCollector
 * reach back into the internal fields, so those flows act as state shared with them.
 */
package app.dalroza

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.epg.EpgScreenNavArgs
import app.livestream.LiveStreamRepository
import app.livestream.PlayingStationRepository
import app.downloads.playRequests
import app.loader.LoaderState
import app.loader.ktx.createLauncher
import app.loader.ktx.createLoader
import navigation2.AppNavigator
import navigation.StationDetailRoute.stationTypeNavType
import app.radio.model.PlayingStationInfo
import app.schedule.ScheduleResult
import app.schedule.StationRepository
import app.search.SearchContext
import app.station.StationFlowSource
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
internal class StationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val appNavigator: AppNavigator,
    internal val stationRepository: StationRepository,
    stationFlowSource: StationFlowSource,
    playbackHolder: StationFlowSource,
    serviceProvider: LiveStreamRepository,
    stateProvider: LiveStreamRepository,
    private val liveStreamRepository: LiveStreamRepository,
    internal val playingStationRepository: PlayingStationRepository,
    internal val api: SearchContext,
    internal val analytics: Analytics,
) : ViewModel() {
    /**
     * stationType may be null here. Every use wraps it in requireNotNull, so a missing argument
     * throws at those points, including during init.
     */
    internal val stationTypeHolder =
        EpgScreenNavArgs(
            stationTypeNavType.get(savedStateHandle, "stationType"),
        )

    /**
     * Starts at today's date. Each new date emitted by the lambdas restarts the schedule load.
     */
    internal val selectedDateFlow = MutableStateFlow(LocalDate.now())

    internal val showDatePickerFlow = MutableStateFlow(false)

    private val isLoadingFlow = MutableStateFlow(false)

    internal val scheduleLoader =
        createLoader {
            // transformLatest cancels the previous date's schedule flow as soon as a new date is
            // emitted, so only the latest date's results reach the loader.
            selectedDateFlow.transformLatest(StationFlowCollector(this, 0))
        }

    internal val stationsLoader =
        createLauncher {
            // playRequests is captured once per launch. Once its current value differs from this
            // capture, the filter drops every later station update.
            val plays = playRequests.get()
            playbackHolder
                .observeStation(requireNotNull(stationTypeHolder.stationType))
                // A Play since this one (a station's or an item's) wins over its late lookup.
                .filter { playRequests.get() == plays }
                .transformLatest(StationFlowCollector(this, 1))
        }

    internal val uiState: StateFlow<ChipStyle>

    init {
        // Maps the player's geo-blocked set to whether this station type is in it.
        val geoBlockedState =
            serviceProvider.player.geoBlockedStations
                .map { stationTypeHolder.stationType in it }
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed())
        val stationType = requireNotNull(stationTypeHolder.stationType)
        val stationFlow = stationFlowSource.observe(stationType)
        val scheduleState = scheduleLoader.state
        // Picks the first live entry of the loaded schedule. The result is null when there is no
        // data, the data is not a list, or no entry is live. stateIn seeds null so combine is not
        // held back.
        val stationItemFlow =
            scheduleState
                .map { state ->
                    @Suppress("UNCHECKED_CAST")
                    (state.data as? List<ScheduleResult>)?.firstOrNull { it.isLive }
                }
                // A failure leaves the live item unset.
                .catch { }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        val geoBlockLoader = stationsLoader
        val liveStreamFlow = stateProvider.observe()
        // combine emits only after all nine flows have each emitted once. Until then, and until
        // the first subscriber arrives under Lazily, uiState holds LoadingState.
        uiState =
            combine(
                scheduleState,
                geoBlockedState,
                stationItemFlow,
                selectedDateFlow,
                stationFlow,
                showDatePickerFlow,
                geoBlockLoader.state,
                isLoadingFlow,
                liveStreamFlow,
            ) { values ->
                val schedule = values[0] as LoaderState<*>
                // The indices follow the argument order of combine above. For example, index 4 is
                // the station flow's value read as a Boolean, so reordering the flows means
                // updating every index.
                @Suppress("UNCHECKED_CAST")
                StationScreenState(
                    isRefreshing = schedule.isRefreshing,
                    error = schedule.error,
                    items = schedule.data as? List<ScheduleResult> ?: emptyList(),
                    liveItem = values[2] as ScheduleResult?,
                    isEpgStationPlaying = values[4] as Boolean,
                    stationType = stationType,
                    selectedDate = values[3] as LocalDate,
                    playingStationInfo = values[8] as PlayingStationInfo?,
                    showGeoBlockedError = values[1] as Boolean,
                    isLiveStreamLoading = values[7] as Boolean || (values[6] as LoaderState<*>).isRefreshing,
                    showDatePicker = values[5] as Boolean,
                )
            }.stateIn(viewModelScope, SharingStarted.Lazily, LoadingState)
    }
}
