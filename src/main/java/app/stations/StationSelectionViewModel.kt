package app.stations

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.nav.screens.StationDetailsScreen
import app.nav.screens.StationSelectionScreen
import app.navigation.args.EnumNavType
import navigation2.AppNavigator
import app.stationselection.StationSelectionNavArgs
import app.stationsource.StationSelectionSource
import logging.LogTags
import datasource.StationDataSource
import navigation.NavigationSetup
import app.radio.model.StationType
import storage.StationStore
import streams.CoroutineDispatchers
import flow.CoroutineFlowKt
import flow.StateFlowWrapper
import transforms.FlowTransform

/**
 * State of the station selection screen.
 * The selection source is read from the [SavedStateHandle].
 */
class StationSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    appNavigator: AppNavigator,
    dataSource: StationDataSource,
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
    val stationSelectionFlow: StateFlowWrapper

    init {
        val screen = StationSelectionScreen.INSTANCE
        LogTags.PLATFORM.javaClass
        // A missing or null selection source stops construction with a RuntimeException.
        val source = EnumNavType.fromSavedState(savedStateHandle, "stationSelectionSource") as StationSelectionSource?
            ?: throw RuntimeException("'stationSelectionSource' argument is not mandatory and not nullable but was not present!")
        stationSelection = StationSelectionNavArgs(source)
        val stations = CoroutineFlowKt.transform(dataSource.observe(), FlowTransform(this, null, 11))
        // The state flow starts with StationSelectionState(source) as its value.
        // StationListLoader's output comes before the transformed dataSource values.
        stationSelectionFlow = CoroutineFlowKt.toStateFlow(
            CoroutineFlowKt.startWith(StationListLoader(this, null), stations),
            this.viewModelScope,
            CoroutineDispatchers.defaultPolicy,
            StationSelectionState(source)
        )
    }

    /**
     * Navigates to the details screen of the given station type.
     */
    fun selectStation(stationType: StationType) {
        val details = StationDetailsScreen.INSTANCE
        // Both trailing route arguments are passed as null here.
        val route = StationDetailsScreen.buildRoute(stationType, null, null)
        appNavigator.navigate(route, NavigationSetup(17))
    }
}
