package uikit

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.settings2.SnackbarHostHolder
import appbar.AppBarState

/**
 * A screen with [topBar] above [content]; the content's padding (SnackbarHostHolder) is what the
 * app's bars ([appBar]) take.
 */
@Composable
fun SortBar(
    appBar: AppBarState,
    topBar: @Composable () -> Unit,
    content: @Composable SnackbarHostHolder.() -> Unit,
) {
    val holder = remember { SnackbarHostHolder(appBar, SnackbarHostState()) }
    Column {
        topBar()
        holder.content()
    }
}
