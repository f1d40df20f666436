/*
 * Draws one fixed list piece chosen by an integer kind. Kind 2 draws a full-width title row, kinds
 * 0 and 1 draw a spacer of the theme's item spacing, and any other kind draws a full-width
 * divider. The companion holds one shared instance for each kind from 0 to 3.
 */
package app.focus

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.ThemeDefaults
import app.ui2.ComposeHelpers
import app.ui.common.UiUtils
import za.co.ellevio.kfm945.R

class PodcastItemContent(private val kind: Int) {

    @Composable
    fun Content() {
        when (kind) {
            // Adds 16 dp above and below the row and centers the text vertically.
            2 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the title take all remaining width; colour and style are read from
                // theme composition locals.
                Text(
                    text = UiUtils.stringRes(R.string.podcast_episode_more_title),
                    modifier = Modifier.weight(1f),
                    color = ThemeDefaults.LocalAppTypography.current.contentColor,
                    style = ThemeDefaults.LocalAppShapes.current.typography.heading.style
                )
            }
            // ITEM_MORE and ITEM_HEADER both land here, so they render the same spacer.
            0, 1 -> Spacer(
                modifier = Modifier.height(
                    ThemeDefaults.LocalAppDimensions.current.itemSpacing
                )
            )
            else -> ComposeHelpers.ListDivider(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    companion object {
        /**
         * Only the number given here picks the branch: 0 draws a spacer, while ITEM_SPACER, with
         * 2, draws the title row.
         */
        val ITEM_MORE = PodcastItemContent(
            0
        )
        val ITEM_HEADER = PodcastItemContent(
            1
        )
        val ITEM_SPACER = PodcastItemContent(
            2
        )
        val ITEM_DIVIDER = PodcastItemContent(
            3
        )
    }
}
