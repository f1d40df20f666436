/*
 * Lists every StationType as a row with a radio button and reports a choice through onSelect.
 * StationSelectionContent obtains the view model, reports the screen for tracking and collects the
 * selection flow while started. StationSelectionList draws from that state alone. The marked row
 * and the title come only from a SelectStationState; for any other state nothing is marked and no
 * title shows.
 */
package stationselection

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.stationName
import app.radio.model.StationType
import app.stations.SelectStationState
import app.stations.SelectionState
import app.stations.StationSelectionViewModel
import app.stationselection.StationSelectionSource
import dependencies.ScreenDependency
import za.co.ellevio.kfm945.R
import app.ui.analytics.TrackScreen
import app.tracking.StationSelectionEvent

/**
 * The station selection screen: the four stations, the chosen one marked; choosing one keeps it
 * and opens its page.
 */
@Composable
fun StationSelectionContent(modifier: Modifier?, dependency: ScreenDependency) {
    TrackScreen(StationSelectionEvent)
    val viewModel: StationSelectionViewModel = hiltViewModel()
    val state by viewModel.stationSelectionFlow.collectAsStateWithLifecycle()
    // The view model's onStationSelected is passed as the callback, so the list needs no view
    // model. contentPadding is applied before the list's own modifiers, which keeps the rows clear
    // of the app's bars.
    StationSelectionList(state, viewModel::onStationSelected, (modifier ?: Modifier).padding(dependency.contentPadding))
}

@Composable
internal fun StationSelectionList(state: SelectionState, onSelect: (StationType) -> Unit, modifier: Modifier = Modifier) {
    // A state that is not a SelectStationState gives null. No StationType equals null, so no radio
    // button is marked.
    val selected = (state as? SelectStationState)?.currentSelectedStation
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Opened from a station's page, the screen carries its title.
        if ((state as? SelectStationState)?.source == StationSelectionSource.STATION_DETAIL) {
            Text(stringResource(R.string.tab_stations), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(bottom = 8.dp))
        }
        // Rows follow the enum's declaration order, so reordering StationType reorders the screen.
        for (type in StationType.entries) {
            // Both the row and its radio button call onSelect, so a tap anywhere on the row
            // chooses it. clickable comes before the vertical padding, so the padded area is part
            // of the tap target.
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(type) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = type == selected, onClick = { onSelect(type) })
                Text(type.stationName(), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
