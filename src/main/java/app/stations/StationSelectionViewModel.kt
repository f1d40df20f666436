package app.stations

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.StationDetailRoute
import navigation.StationSelectionRoute.stationSelectionSourceNavType
import navigation2.AppNavigator
import app.stationselection.StationSelectionNavArgs
import app.radio.model.StationType
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import storage.StationStore

/**
 * State of the station selection screen.
 * The selection source is read from the [SavedStateHandle].
 */
class StationSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    appNavigator: AppNavigator,
    dataSource: StationStore,
    stationRepository: StationStore,
) : ViewModel() {

    @JvmField
    val appNavigator: AppNavigator = appNavigator

    @JvmField
    val stationRepository: StationStore = stationRepository

    @JvmField
    val stationSelection: StationSelectionNavArgs

    /**
     * State of the screen, starting from the state built for the selection source.
     */
    @JvmField
    val stationSelectionFlow: StateFlow<SelectionState>

    init {
        // A missing or null selection source stops construction with a RuntimeException.
        val source = stationSelectionSourceNavType.get(savedStateHandle, "stationSelectionSource")
            ?: throw RuntimeException("'stationSelectionSource' argument is not mandatory and not nullable but was not present!")
        stationSelection = StationSelectionNavArgs(source)
        @Suppress("UNCHECKED_CAST")
        val stations = dataSource.observe().map(SelectStationCoroutine(this, null) as suspend (StationType?) -> SelectionState)
        // The state flow starts with InitialState(source) as its value, until the stored choice is
        // read.
        stationSelectionFlow = stations.stateIn(
            this.viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            InitialState(source)
        )
    }

    /**
     * Stores the chosen station, then opens it (StationSelectionCollector).
     */
    fun onStationSelected(stationType: StationType) {
        viewModelScope.launch { StationSelectionCollector(this@StationSelectionViewModel, stationType).invoke(this) }
    }

    /**
     * Navigates to the details screen of the given station type.
     */
    fun selectStation(stationType: StationType) {
        // Both trailing route arguments are passed as null here.
        val route = StationDetailRoute.route(stationType, null, null)
        appNavigator.navigate(route) {}
    }
}
