/*
 * Renders one of three pieces of the episode screen, chosen by the fixed kind value. Kind 0 shows
 * a share button. Kind 1 passes the selected item, season name, and playing and bookmark flags to
 * d_2.q with two callbacks. Any other kind draws a full-width row with a section title and, when
 * seasons are available and enabled, a season selection sheet. Every callback wraps onAction and
 * is remembered, so recomposition reuses it.
 */
package app.podcast.ui

import actions.DeferredAction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.d_2
import hero.CallbackMapper
import app.preview.Season
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppTypography
import episodes.ScreenState
import app.pages.ShowDetailState
import app.player.ui2.NavIcons
import app.ui.content.SelectionCallback
import app.ui.common.UiUtils
import za.co.ellevio.kfm945.R

/**
 * Implements the composable function type, so an instance can stand in for a composable lambda
 * taking one argument; the scope argument is ignored.
 */
class EpisodeScreenContent(
    val episodeState: ScreenState,
    val onAction: (Any?) -> Unit,
    val kind: Int
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val state = episodeState
                // Kind 0 checks the type and renders nothing for other states. Kind 1 and the
                // default branch cast directly, so they need a ShowDetailState.
                if (state is ShowDetailState) {
                    // Keyed on both onAction and state, so a new callback is built whenever either
                    // changes.
                    val callback = remember(onAction, state) { DeferredAction(11, onAction, state) }
                    NavIcons.shareButton(callback, null, false)
                }
            }
            1 -> {
                val state = episodeState as ShowDetailState
                // Keyed only on onAction, so these two callbacks survive changes to state.
                val firstCallback = remember(onAction) { SelectionCallback(22, onAction) }
                val secondCallback = remember(onAction) { SelectionCallback(23, onAction) }
                d_2.q(
                    state.selectedItem,
                    state.seasonName,
                    state.isPlaying,
                    state.isBookmarked,
                    firstCallback,
                    secondCallback
                )
            }
            else -> {
                val modifier = Modifier.fillMaxWidth(1F)
                val paddingModifier = modifier.padding(
                    vertical = 16.dp
                )
                Row(
                    modifier = paddingModifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1 lets the title fill the width the sheet leaves, pushing the sheet
                    // to the row's end.
                    val weighted = Modifier.weight(1f)
                    val title = UiUtils.getStringResource(R.string.podcast_episode_more_title)
                    val textStyle = LocalAppTypography.current.headings.section.style
                    val foregroundColor = LocalAppColors.current.foreground
                    Text(
                        text = title,
                        modifier = weighted,
                        color = foregroundColor,
                        style = textStyle
                    )
                    val state = episodeState as ShowDetailState
                    // Both conditions must hold: an empty season list or a false showSeasons flag
                    // leaves only the title.
                    if (state.seasons.isNotEmpty() && state.showSeasons) {
                        val optionsList = ArrayList<Pair<Season, String>>()
                        for (season in state.seasons) {
                            optionsList.add(Pair(season, season.name))
                        }
                        // The selection is built in the same (season, name) form as each option.
                        val selectedPair = Pair(state.selectedSeason, state.selectedSeason.name)
                        val callback = remember(onAction) { CallbackMapper(9, onAction) }
                        UiUtils.SelectionSheet(selectedPair, optionsList, null, callback)
                    }
                }
            }
        }
    }
}
