/*
 * Draws a fixed loading skeleton of two rows, each a shimmering square thumbnail beside a
 * shimmering four-line text block. Every placeholder is always visible and uses the same theme
 * neutral colours.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import ui.ThemeDefaults

/**
 * The caller's modifier goes only to the outer column; the rows set their own sizes.
 */
@Composable
fun showPlaceholders(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The row count is fixed at two, and the column's arrangement keeps the rows 16 dp apart.
        repeat(2) {
            Row {
                // A 61 dp square with no content. clip comes before placeholder, so the shimmer
                // follows the theme's small shape, with neutral100 as the base and neutral125 as
                // the moving highlight.
                Box(
                    Modifier
                        .size(61.dp)
                        .clip(ThemeDefaults.appShapes.small)
                        .placeholder(
                            visible = true,
                            color = ThemeDefaults.appColors.neutral100,
                            highlight = PlaceholderHighlight.shimmer(highlightColor = ThemeDefaults.appColors.neutral125),
                        )
                )
                // A 16 dp gap between the thumbnail and the text block.
                Spacer(modifier = androidx.compose.ui.Modifier.width(16.dp))
                // The block's height comes from minLines and maxLines both set to 4, not from its
                // text: it is exactly four lines of the paragraph style. fillMaxWidth gives it the
                // rest of the row for the shimmer.
                androidx.compose.material3.Text(
                    text = "",
                    style = ThemeDefaults.appTypography.paragraphs,
                    textAlign = TextAlign.Start,
                    maxLines = 4,
                    minLines = 4,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .placeholder(
                                visible = true,
                                color = ThemeDefaults.appColors.neutral100,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = ThemeDefaults.appColors.neutral125),
                            )

                )

            }
        }

    }
}
