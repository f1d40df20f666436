/*
 * Draws a PrimeVideoPlayerFragment's screen from its view model state. Content either renders the
 * body directly or wraps it in ThemedContent. PlayerStateBody collects stateFlow and switches on
 * PlayerState. Loading shows a centred spinner. Error shows ErrorContent, whose retry calls the
 * view model. Two access states show dialogs. Content hosts the fragment's baseVideoView and
 * reloads it whenever the video changes.
 */
package app.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import za.co.ellevio.kfm945.R
import app.ui.compose.ErrorContent
import app.ui.compose.ErrorDialog
import app.ui.common.UiUtils
import ui.ThemeDefaults
import ui.ThemedContent
import player.content.PlayerState

class PlayerStateContent(
    private val kind: Int,           // 0 = raw, 1 = inside ThemedContent
    private val fragment: PrimeVideoPlayerFragment
) {
    @Composable
    fun Content() {
        // Only kind 0 skips the theme; every other value, including the 1 passed by the fragment,
        // goes through ThemedContent.
        if (kind == 0) {
            PlayerStateBody(fragment)
        } else {
            ThemedContent {
                PlayerStateBody(fragment)
            }
        }
    }
}

@Composable
private fun PlayerStateBody(fragment: PrimeVideoPlayerFragment) {
    val viewModel = fragment.viewModel
    // Collection follows the lifecycle of the composition owner, and each new state value
    // recomposes this body.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    when (state) {
        is PlayerState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(16.dp)
                        .size(32.dp),
                    color = ThemeDefaults.LocalAppColors.current.neutral300
                )
            }
        }

        is PlayerState.Error -> {
            // The explicit cast is needed because a local delegated with by cannot be smart cast
            // after the is check.
            val error = state as PlayerState.Error
            ErrorContent(
                reason = error.reason,
                onRetry = { viewModel.onRetry() }
            )
        }

        // UnsupportedLocation and PremiumNoPermission are matched as single objects rather than by
        // type, and each shows a dialog with a title and no retry.
        PlayerState.UnsupportedLocation -> {
            ErrorDialog(
                title = UiUtils.getStringResource(R.string.unsupported_location_title),
                description = UiUtils.getStringResource(R.string.unsupported_location_Details),
            )
        }

        PlayerState.PremiumNoPermission -> {
            ErrorDialog(
                title = UiUtils.getStringResource(R.string.premium_no_permission_error_title),
                description = UiUtils.getStringResource(R.string.premium_no_permission_error_message),
            )
        }

        is PlayerState.Content -> {
            val contentState = state as PlayerState.Content
            val video = contentState.video

            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The factory hands over the fragment's existing baseVideoView instead of building
                // a new view, so the player created in onCreateView is what gets shown.
                AndroidView(
                    factory = { _ -> fragment.baseVideoView },
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Reload the player whenever the video changes
            LaunchedEffect(video) {
                // Clearing comes before add so only the new video is loaded when start begins
                // playback. The effect is keyed on video, so an equal video on recomposition does
                // not restart playback.
                fragment.baseVideoView.clear()
                fragment.baseVideoView.add(contentState.video)
                fragment.baseVideoView.start()
            }
        }
    }
}
