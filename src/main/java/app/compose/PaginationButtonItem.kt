/*
 * Draws a full-width, transparent, large button labelled with the my-content pagination string,
 * which calls `onLoadMore` when clicked. The downloads overview uses kind 0 under the bookmarks
 * and kind 1 under the downloads.
 */
package app.compose

import app.settings2.SnackbarHostHolder
import app.ui.button.ButtonSize
import app.ui.components.createTextStyleWithColors
import app.ui.widget.AppButton
import app.util.getStringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ui.ThemeDefaults.LocalAppColors
import za.co.ellevio.kfm945.R

internal class PaginationButtonItem(
    private val scope: SnackbarHostHolder,
    private val onLoadMore: () -> Unit,
    private val kind: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Both branches build the same button, so `kind` only tells the two call sites apart and
        // does not change what is drawn.
        when (kind) {
            0 -> {
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(scope.contentPadding())
                        .padding(horizontal = 16.dp),
                    text = getStringResource(R.string.my_content_pagination_button),
                    textStyle = createTextStyleWithColors(
                        size = ButtonSize.LARGE,
                        backgroundColor = Color.Transparent,
                        textColor = LocalAppColors.current.foreground
                    ),
                    onClick = onLoadMore
                )
            }
            else -> {
                AppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(scope.contentPadding())
                        .padding(horizontal = 16.dp),
                    text = getStringResource(R.string.my_content_pagination_button),
                    textStyle = createTextStyleWithColors(
                        size = ButtonSize.LARGE,
                        backgroundColor = Color.Transparent,
                        textColor = LocalAppColors.current.foreground
                    ),
                    onClick = onLoadMore
                )
            }
        }
    }
}
