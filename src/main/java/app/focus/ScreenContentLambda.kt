/*
 * Composable piece chosen by kind over a PodcastState. Kind 0 draws a share button for the top
 * bar, and any other kind draws the episode item through o0_2.k. The click handlers are remembered
 * against onSelect, so recomposition reuses them until their keys change.
 */
package app.focus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.o0_2
import actions.DeferredAction
import app.ui.content.SelectionCallback
import app.player.ui2.NavIcons
import app.podcast3.PodcastContent
import app.podcast3.PodcastState

class ScreenContentLambda(
    private val state: PodcastState,
    private val onSelect: (Any?) -> Unit,
    private val kind: Int
) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> topAppBar()
            else -> item()
        }
    }

    @Composable
    private fun topAppBar() {
        val s = state
        if (s is PodcastContent) {
            // A kind 3 action bound to onSelect and the content; a state of any other type draws
            // nothing.
            val onClick = remember(onSelect, s) { DeferredAction(3, onSelect, s) }
            NavIcons.shareButton(
                onClick, null, false
            )
        }
    }

    @Composable
    private fun item() {
        val modifier = Modifier.fillMaxWidth()
        // This cast is unchecked, unlike in topAppBar, so a state that is not PodcastContent
        // throws ClassCastException.
        val s = state as PodcastContent
        val episode = s.episode
        // SelectionCallback gets code 18 for the bookmark tap and code 19 for the share tap, both
        // keyed only on onSelect.
        val onBookmarkButtonTapped = remember(onSelect) { SelectionCallback(18, onSelect) }
        val onShareButtonTapped = remember(onSelect) { SelectionCallback(19, onSelect) }
        o0_2.k(
            episode = episode,
            isBookmarked = s.isBookmarked,
            isBookmarkSubmitting = s.isBookmarkSubmitting,
            onBookmarkButtonTapped = onBookmarkButtonTapped,
            modifier = modifier,
            onShareButtonTapped = onShareButtonTapped
        )
    }
}
