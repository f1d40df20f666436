/*
 * Shows a station's page from the station view model's UI state. ShowStationScreen gets the view
 * model through Hilt and reports the screen for tracking. It collects the state while the
 * lifecycle is started and turns each user action into a call on the view model's navigator.
 * StationPage draws only from the state and the callbacks it is given, and keeps nothing of its
 * own beyond the scroll position. A StationState fills the page, an ErrorState shows a general
 * error text, and any other state shows a progress spinner.
 */
package stationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import app.content4.MediaTypeFilter
import app.destination.Email
import app.destination.ShowAllMediaReels
import app.evtaza.CatchupReel
import app.evtaza.CatchupTeaser
import app.evtaza.open
import jalleza.PageSections
import app.destination.Epg
import app.destination.WhatsApp
import app.station.ErrorState
import app.station.StationState
import app.station.StationUiState
import app.station.StationVm
import app.stationselection.StationSelectionSource
import dependencies.ScreenDependency
import java.time.format.DateTimeFormatter
import navigation.StationSelectionRoute
import za.co.ellevio.kfm945.R
import app.ui.analytics.TrackScreen
import app.tracking.ErrorEvent

/**
 * Formats the show's start and end as 24-hour hours and minutes. One formatter is shared by every
 * composition, because a DateTimeFormatter is immutable.
 */
private val showTime = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The page of the station the route names: the station, the show on air, what it plays now, Play
 * and Stop, its line-up, its WhatsApp and e-mail contacts, and the sections of its page (reels; a
 * teaser opens its page, a reel's "Show all" the reel's own page).
 */
@Composable
fun ShowStationScreen(modifier: Modifier?, dependency: ScreenDependency) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so it outlives
    // recompositions and configuration changes.
    val viewModel: StationVm = hiltViewModel()
    // The tracked event carries the view model's selectedType, which is the same value the line-up
    // route is opened with below.
    TrackScreen(ErrorEvent(viewModel.selectedType))
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED. Each
    // new state it delivers recomposes StationPage.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val navigator = viewModel.appNavigator
    // Every callback goes through the same navigator. onChangeStation passes STATION_DETAIL as its
    // source, which is the value StationSelectionList checks before it shows its title. onPlayStop
    // is handed over as is, so the view model decides whether a tap plays or stops. A null
    // modifier falls back to the plain Modifier.
    StationPage(
        state = state,
        contentPadding = dependency.contentPadding,
        onPlayStop = viewModel::onPlayStop,
        onOpenLineUp = { navigator.navigate(Epg(viewModel.selectedType)) },
        onWhatsApp = { navigator.navigate(WhatsApp(it)) },
        onEmail = { navigator.navigate(Email(it)) },
        onChangeStation = { navigator.navigate(StationSelectionRoute.route(StationSelectionSource.STATION_DETAIL)) {} },
        onOpen = { navigator.open(it) },
        onShowAll = { navigator.navigate(ShowAllMediaReels(it.id, it.title, MediaTypeFilter.ALL)) },
        modifier = modifier ?: Modifier,
    )
}

/**
 * StationPage takes everything it draws from state and sends every action out through a callback,
 * so any StationUiState can drive it without a view model.
 */
@Composable
internal fun StationPage(
    state: StationUiState,
    contentPadding: PaddingValues,
    onPlayStop: () -> Unit,
    onOpenLineUp: () -> Unit,
    onWhatsApp: (String) -> Unit,
    onEmail: (String) -> Unit,
    onChangeStation: () -> Unit,
    onOpen: (CatchupTeaser) -> Unit,
    onShowAll: (CatchupReel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. contentPadding sits outside the scroll, so the scrolling area
    // stays clear of the app's bars. The inner 20 dp sits inside it and scrolls with the content.
    Column(
        modifier = modifier.fillMaxSize().padding(contentPadding).verticalScroll(rememberScrollState()).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Only StationState and ErrorState get their own branches. Every other StationUiState
        // falls to the spinner.
        when (state) {
            is StationState -> {
                Text(state.station.name, style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
                val show = state.stationDetails
                Text(show.headline, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                // An en dash joins the two times, so a show from six to nine in the morning reads
                // 06:00 – 09:00.
                Text("${show.startTime.format(showTime)} – ${show.endTime.format(showTime)}", style = MaterialTheme.typography.bodySmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Button(onClick = onPlayStop) {
                        // Only the label follows state.isPlaying. The click always goes to
                        // onPlayStop.
                        Text(stringResource(if (state.isPlaying) R.string.radio_station_button_stop_title else R.string.radio_station_button_play_title))
                    }
                    // dropUnlessResumed ignores taps while the lifecycle is not RESUMED. This
                    // keeps a quick double tap during the navigation transition from opening the
                    // line-up twice.
                    OutlinedButton(onClick = dropUnlessResumed(block = onOpenLineUp)) { Text(stringResource(R.string.radio_station_open_line_up)) }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Each contact shows only when the station has it.
                    state.station.contactWhatsapp?.let { number -> TextButton(onClick = { onWhatsApp(number.value) }) { Text("WhatsApp") } }
                    // The mail button shows the address itself, and both buttons pass the wrapped
                    // value rather than the wrapper.
                    state.station.contactMail?.let { mail -> TextButton(onClick = { onEmail(mail.value) }) { Text(mail.value) } }
                }
                // Each line shows only when its song has a title; the current one only while playing,
                // as "artist - title", or its title alone when it has no artist (the news).
                val playing = state.playingStationInfo
                // takeIf turns a blank title into null, so the ?.let skips the line. For example,
                // a title of a single space shows nothing.
                playing?.lastSong?.title?.takeIf { it.isNotBlank() }?.let {
                    Text(stringResource(R.string.radio_station_last, it), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
                // Here takeIf tests the whole song, so the current song stays hidden while not
                // playing even when its title is set.
                playing?.currentSong?.takeIf { state.isPlaying && it.title.isNotBlank() }?.let {
                    // For example, an empty artist with the title News shows just News instead of
                    // summary.
                    Text(if (it.artist.isBlank()) it.title else it.summary, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyLarge)
                }
                playing?.nextSong?.title?.takeIf { it.isNotBlank() }?.let {
                    Text(stringResource(R.string.radio_station_next, it), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                }
                // The change-station button shows whatever the station's data holds, and leads to
                // the selection screen with STATION_DETAIL as its source.
                TextButton(onClick = onChangeStation) { Text(stringResource(R.string.radio_station_change)) }
                // The sections of the station's page, page by page: the reels the app can show.
                PageSections(state.evtaZaPagedItems, onOpen, onShowAll)
            }
            is ErrorState -> Text(stringResource(R.string.error_general_title), textAlign = TextAlign.Center)
            else -> CircularProgressIndicator()
        }
    }
}
