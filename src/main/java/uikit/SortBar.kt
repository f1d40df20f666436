package uikit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import app.settings2.SnackbarHostHolder
import appbar.AppBarState

/**
 * A screen with [topBar] above [content]; the content's padding (SnackbarHostHolder) is the top
 * bar's height plus what the app's bars ([appBar]) take.
 */
@Composable
fun SortBar(
    appBar: AppBarState,
    topBar: @Composable () -> Unit,
    content: @Composable SnackbarHostHolder.() -> Unit,
) {
    val holder = remember { SnackbarHostHolder(appBar, SnackbarHostState()) }
    val layoutDirection = LocalLayoutDirection.current
    Scaffold(topBar = topBar) { padding ->
        holder.paddingState.value = PaddingValues(
            start = padding.calculateStartPadding(layoutDirection) + appBar.calculateStartPadding(layoutDirection),
            top = padding.calculateTopPadding() + appBar.calculateTopPadding(),
            end = padding.calculateEndPadding(layoutDirection) + appBar.calculateEndPadding(layoutDirection),
            bottom = padding.calculateBottomPadding() + appBar.calculateBottomPadding(),
        )
        holder.content()
    }
}
