package app.epg

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.lifecycle.compose.dropUnlessResumed
import app.search2.openContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import errorview.ErrorView
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.dalroza.DateSelectionLambda
import app.dalroza.StationScreenState
import app.dalroza.StationViewModel
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.launch
import java.time.format.DateTimeFormatter
import za.co.ellevio.kfm945.R
import app.ui.analytics.TrackScreen
import app.tracking.EpgEvent

private val showTime = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The programme guide of the station the route names: the shows of the chosen day, the one on air
 * marked, and the day moved back, forward or to today within the guide's window (DateWindowPredicate).
 */
@Composable
fun EpgScreen() {
    TrackScreen(EpgEvent)
    val viewModel: StationViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val guide = state as? StationScreenState
    if (guide == null) {
        CircularProgressIndicator(Modifier.padding(24.dp))
        return
    }
    val today = LocalDate.now()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // Play starts the station's live stream (the view model's station launcher, which the first
        // commit's guide reloads); it shows while the station does not play and may play here.
        if (!guide.isEpgStationPlaying && !guide.showGeoBlockedError) Button(onClick = viewModel.stationsLoader::refresh) { Text(stringResource(R.string.radio_station_button_play_title)) }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            val earlier = guide.selectedDate.minusDays(1)
            val later = guide.selectedDate.plusDays(1)
            // A day is chosen through the first commit's DateSelectionLambda, as its date events are.
            val select: (LocalDate) -> Unit = { viewModel.viewModelScope.launch(block = DateSelectionLambda(viewModel, it)) }
            TextButton(onClick = { select(earlier) }, enabled = DateWindowPredicate(guide, 0).invoke() as Boolean) { Text("‹") }
            // The day's label as the first commit's guide gives it: today, tomorrow, yesterday, else the date.
            val label = when (guide.selectedDate) {
                today -> stringResource(R.string.epg_date_today)
                today.plusDays(1) -> stringResource(R.string.epg_date_tomorrow)
                today.minusDays(1) -> stringResource(R.string.epg_date_yesterday)
                // In the configuration's language, so a language change (the activity keeps) redraws it.
                else -> DateFormat.getDateInstance(DateFormat.DEFAULT, LocalConfiguration.current.locales[0]).format(Date.from(guide.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            }
            // Today is the day it is when tapped (the screen may have stayed open past midnight).
            TextButton(onClick = { select(LocalDate.now()) }) { Text(label) }
            TextButton(onClick = { select(later) }, enabled = DateWindowPredicate(guide, 1).invoke() as Boolean) { Text("›") }
        }
        // The loader keeps the last day's shows through a reload: while another day loads or after
        // it failed they are not that day's, so they don't show.
        if (guide.isRefreshing) {
            CircularProgressIndicator(Modifier.padding(24.dp))
        } else if (guide.error != null) {
            // The error's message (offline: no connection), and its retry loads the day again (the first commit's guide takes an onRetry).
            ErrorView(Modifier, guide.error, viewModel.scheduleLoader::refresh)
        } else LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(guide.items) { show ->
                val live = show == guide.liveItem
                // A tap opens the show's page (the first commit's ItemClickAction on the row's item).
                val row = Modifier.fillMaxWidth().clickable(enabled = show.item != null, onClick = dropUnlessResumed { show.item?.let(viewModel.appNavigator::openContent) })
                Column(if (live) row.background(MaterialTheme.colorScheme.secondaryContainer).padding(8.dp) else row.padding(8.dp)) {
                    Text("${show.start.format(showTime)} – ${show.end.format(showTime)}", style = MaterialTheme.typography.bodySmall)
                    Text(show.headline, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}
