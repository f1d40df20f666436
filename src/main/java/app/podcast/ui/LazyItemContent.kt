/*
 * Supplies the fixed items of a lazy list as composable lambda objects. Kinds 0 and 1 draw a
 * spacer as tall as the theme's itemSpacing in dp. Any other kind draws a full-width loading
 * indicator. The three preset instances are shared through the companion.
 */
package app.podcast.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.ThemeDefaults.LocalAppDimensions
import loading.LoadingIndicatorBox

class LazyItemContent(val kind: Int) : @Composable (LazyItemScope) -> Unit {

    companion object {
        val FillerItem = LazyItemContent(2)
        val SecondItem = LazyItemContent(1)
        val FirstItem = LazyItemContent(0)
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (this.kind) {
            // FirstItem and SecondItem render identically; FillerItem, kind 2, takes the else
            // branch.
            0, 1 -> {
                val modifier = Modifier.height(LocalAppDimensions.current.itemSpacing.dp)
                Spacer(modifier)
            }
            else -> {
                LoadingIndicatorBox(Modifier.fillMaxWidth(1F))
            }
        }
    }
}
