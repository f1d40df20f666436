package app.player3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import za.co.ellevio.kfm945.R

/**
 * The mini player below the main screen's content: what the app's player holds (nothing while it
 * holds nothing to show), Pause or Play, Stop ([onStop]), and the progress of what is no live stream;
 * a tap opens what plays.
 */
@Composable
fun MiniPlayer(modifier: Modifier, onStop: () -> Unit, viewModel: PlayerViewModel = hiltViewModel()) {
    val state by viewModel.stateFlow.collectAsState()
    val data = (state as? Data)?.miniPlayerData ?: return
    Surface({ viewModel.onMiniPlayerClick(data) }, modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        Column(Modifier.padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    data.overline?.takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.labelSmall, maxLines = 1) }
                    Text(data.headline.orEmpty(), style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                }
                TextButton(onClick = { viewModel.onPlayPauseClick(data) }) {
                    // Loading to play (buffering) counts as playing: Pause.
                    Text(stringResource(if (data.isPlaying || data.isBuffering) R.string.player_button_pause_title else R.string.radio_station_button_play_title))
                }
                TextButton(onClick = onStop) { Text(stringResource(R.string.radio_station_button_stop_title)) }
            }
            if (!data.isAudioStream) LinearProgressIndicator(progress = { data.progressFraction }, modifier = Modifier.fillMaxWidth())
        }
    }
}
