/*
 * Shows the content detail screen by collecting the view model's state and passing it, with one
 * callback per action, to ContentDetailScreen. Most callbacks forward to view model methods.
 * Copying a link goes straight to the clipboard, and the resulting screen then runs in a
 * ScreenScope built over the snackbar holder.
 */
package app.contentdetail.screen

import actions.ContentDetailScreen
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.settings2.SnackbarHostHolder
import dependencies.ScreenDependency
import navigation.ExternalLinks
import screen.ScreenScope
import surface.SurfaceState

/**
 * The content detail screen (ContentDetailDestination) over its view model: the state it shows and
 * what each action does.
 */
@Composable
fun ShowContentDetailScreen(modifier: Modifier?, viewModel: ContentDetailViewModel, dependency: ScreenDependency) {
    // Collection follows the lifecycle, so the state is only gathered while the screen is at least
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Rebuilt only when the dependency changes, picking up its content padding and snackbar host
    // state.
    val snackbars = remember(dependency) { SnackbarHostHolder(dependency.contentPadding, dependency.snackbarHostState) }
    // Keyed on the holder, so it is rebuilt exactly when the holder is.
    val screenScope = remember(snackbars) { ScreenScope(snackbars) }
    val surfaceState = remember { SurfaceState() }
    val background = rememberUpdatedState(MaterialTheme.colorScheme.background)
    val elevation = rememberUpdatedState(0.dp)
    val clipboard = LocalClipboardManager.current
    // The copied link is the site URL followed by the share path the screen passes in.
    ContentDetailScreen(
        surfaceState = surfaceState,
        backgroundColor = background,
        elevation = elevation,
        state = state,
        onRetry = viewModel::retry,
        snackbarState = snackbars,
        onOpen = viewModel::open,
        onBack = viewModel::back,
        onShare = { _, url -> viewModel.share(url) },
        onCopyLink = { url -> clipboard.setText(AnnotatedString(ExternalLinks.siteUrl() + url)) },
        onDetailsClick = { viewModel.openRelated() },
        onErrorClick = {},
        onUnsupportedLocationAction = {},
        onDownloadErrorAction = {},
        onCancel = {},
        onBookmark = viewModel::toggleBookmark,
        onDownload = viewModel::toggleDownload,
    ).invoke(screenScope)
}
