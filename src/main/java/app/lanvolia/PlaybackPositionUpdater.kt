/*
 * Adjusts the position shown after a start request. It is called from the view model's position
 * combine, maps the player's raw position, and clears pendingAction once playback reaches the
 * requested start.
 */
package app.lanvolia

import kotlin.math.abs
import kotlin.time.Duration

internal class PlaybackPositionUpdater(
    private val viewModel: LanvoLiaViewModel
) {

    // While a start position is pending, the requested start is reported until the player reaches it.
    operator fun invoke(
        rawPosition: Duration,
        currentMediaId: String,
        action: UiEvent
    ): Duration = when (action) {
        is UiEvent.NoOpAction -> rawPosition
        is Awaiting -> {
            val isThisAction = currentMediaId == action.expectedAudioId
            // Example: requested start 30 s, raw position 29.9 s. The 100 ms gap counts as reached
            // only if it is below TIMEOUT_MS.
            val isWithinTolerance = abs((rawPosition - action.requestedStart).inWholeMilliseconds) <
                TransitionDefaults.TIMEOUT_MS
            when {
                !isThisAction -> action.requestedStart
                isWithinTolerance -> {
                    // After this reset, later positions pass through unchanged.
                    viewModel.pendingAction.value = UiEvent.NoOpAction
                    rawPosition
                }
                else -> action.requestedStart
            }
        }
    }
}
