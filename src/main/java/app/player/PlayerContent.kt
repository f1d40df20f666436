/*
 * Draws the player screen from the view model's state flow. It shows a spinner while loading, an
 * error with a retry action, a message for an unsupported location or missing permission, or the
 * video itself. In the content state the fragment's existing video view is embedded, and a poster
 * covers it until playback leaves NONE. The video is added to the view once, and optional controls
 * drive pause, start, seek and closing the activity.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.image.NetworkImage
import app.playback.state.LifecycleState
import app.player.controls.PlayerControls
import app.ui.compose.ErrorStateContent
import app.ui.compose.MessageContent
import ui.ThemeDefaults.LocalAppColors
import ui.ThemedContent
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import player.content.PlayerState
import za.co.ellevio.kfm945.R

@Composable
internal fun PlayerContent(
    role: Int, // 0 = player screen, else the themed wrapper around it
    fragment: PlayerFragment,
) {
    // Role 0 draws the screen; any other role wraps it in ThemedContent and calls back with 0, so
    // the theme is applied once around it.
    when (role) {
        0 -> {
            // collectAsState recomposes this function on each new state the view model emits, and
            // value reads the current one.
            val state = fragment.playerViewModel.stateFlow.collectAsState().value
            when (state) {
                is PlayerState.Loading -> Box(Modifier.fillMaxSize()) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center).padding(16.dp).size(32.dp),
                        color = LocalAppColors.current.accent,
                    )
                }
                is PlayerState.Error -> ErrorStateContent(state.error, fragment.playerViewModel::onRetry)
                PlayerState.UnsupportedLocation -> MessageContent(
                    stringResource(R.string.unsupported_location_title),
                    stringResource(R.string.unsupported_location_Details),
                )
                PlayerState.NoPermission -> MessageContent(
                    stringResource(R.string.premium_no_permission_error_title),
                    stringResource(R.string.premium_no_permission_error_message),
                )
                is PlayerState.Content -> Box(Modifier.fillMaxSize()) {
                    // The factory returns the fragment's video view rather than building one, and
                    // the empty update leaves that view untouched on recomposition.
                    AndroidView(
                        factory = { fragment.baseVideoView },
                        modifier = Modifier.fillMaxSize(),
                        update = {},
                    )
                    // The poster is only shown until playback has started
                    if (state.poster != null && state.playbackState == LifecycleState.NONE) {
                        NetworkImage(Modifier.aspectRatio(16f / 9), state.poster, "Video poster preview")
                    }
                    // Keyed on Unit, this runs once when the content branch enters composition, so
                    // a later change of state.video is not added to the view again.
                    LaunchedEffect(Unit) {
                        state.video?.let { fragment.baseVideoView.add(it) }
                    }
                    if (state.showControls) {
                        val video = state.video
                        // A missing video gives a zero duration; a durationLong of 90000 becomes
                        // 90 seconds.
                        val duration = if (video != null) {
                            video.durationLong.toDuration(DurationUnit.MILLISECONDS)
                        } else {
                            0.toDuration(DurationUnit.MILLISECONDS)
                        }
                        // Arguments in order are playing, buffering, live, position, duration,
                        // play toggle, close and seek, followed by the modifier and an empty
                        // trailing content.
                        PlayerControls(
                            state.playbackState == LifecycleState.STARTED,
                            state.playbackState == LifecycleState.BUFFERING,
                            fragment.baseVideoView.playback.isLive,
                            state.position,
                            duration,
                            {
                                // Uses the state captured at this composition: STARTED pauses, and
                                // any other state, including BUFFERING, starts playback.
                                if (state.playbackState == LifecycleState.STARTED) {
                                    fragment.baseVideoView.pause()
                                } else {
                                    fragment.baseVideoView.start()
                                }
                            },
                            { fragment.requireActivity().finish() },
                            { position -> fragment.baseVideoView.seekTo(position.inWholeMilliseconds) },
                            Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                        ) {}
                    }
                }
            }
        }
        else -> ThemedContent {
            PlayerContent(0, fragment)
        }
    }
}
