/*
 * Renders a content detail screen from one ContentUiState fixed at construction, choosing a
 * loading, error or loaded layout inside a Box painted by surfaceBackground. The class holds the
 * state and callbacks, and calling it with a ScreenScope draws the screen using that scope's
 * paddings and its ShowMessage host. In the loaded case it reports the content URL to TrackScreen
 * and hands the callbacks on to ContentDetailLayout and ContentDetailHeader. It can also raise a
 * message for an unsupported location, for an unavailable download, or both.
 */
package actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.ui.analytics.TrackScreen
import placeholder.hasHeaderPreview
import app.navigation3.ContentError
import app.navigation3.ContentLoading
import app.navigation3.ContentState
import app.navigation3.ContentUiState
import errorview.ErrorView
import links.ContentUrl
import loading.LoadingIndicator
import modifiers.surfaceBackground
import placeholder.ContentPlaceholder
import placeholder.PlaceholderSpec
import screen.ScreenScope
import app.settings2.SnackbarHostHolder
import surface.SurfaceState
import za.co.ellevio.kfm945.R

/**
 * backgroundColor and elevation are State objects and are read through value inside invoke, so a
 * change to either makes the composition read them again. The state and the callbacks are fixed
 * for the life of the instance.
 */
class ContentDetailScreen(
    private val surfaceState: SurfaceState,
    private val backgroundColor: State<Color>,
    private val elevation: State<Dp>,
    private val state: ContentUiState,
    private val onRetry: () -> Unit,
    private val snackbarState: SnackbarHostHolder,
    private val onOpen: () -> Unit,
    private val onBack: () -> Unit,
    private val onShare: (String, String) -> Unit,
    private val onCopyLink: (String) -> Unit,
    private val onDetailsClick: (String) -> Unit,
    private val onErrorClick: () -> Unit,
    private val onUnsupportedLocationAction: () -> Unit,
    private val onDownloadErrorAction: () -> Unit,
    private val onCancel: (String) -> Unit,
    private val onBookmark: () -> Unit = {},
    private val onDownload: () -> Unit = {},
) {

    @Composable
    operator fun invoke(screenScope: ScreenScope) {
        // The surface color and elevation are read on every composition, so the background follows
        // their current values in all three branches.
        Box(
            modifier = Modifier.surfaceBackground(surfaceState, backgroundColor.value, elevation.value)
        ) {
            when (state) {
                is ContentLoading -> Column(modifier = Modifier.fillMaxSize()) {
                    // Copying preview and contentType into locals lets the null check below
                    // smart-cast preview, which a property read on state would not allow.
                    val preview = state.preview
                    val contentType = state.contentType
                    // The placeholder needs both a preview and a type with a header preview; if
                    // either is missing, only the spinner is drawn.
                    if (preview != null && hasHeaderPreview(contentType)) {
                        ContentPlaceholder(null, screenScope.contentPadding(), PlaceholderSpec(preview, contentType))
                    } else {
                        // The spacer takes up the header's top padding so the spinner starts below
                        // the header area even when no placeholder is shown.
                        Spacer(Modifier.height(screenScope.headerPadding().calculateTopPadding()))
                    }
                    // The indicator fills whatever space is left below the placeholder or the
                    // spacer.
                    LoadingIndicator(Modifier.fillMaxSize())
                }
                is ContentError -> ErrorView(
                    Modifier
                        .fillMaxSize()
                        .padding(screenScope.contentPadding())
                        .padding(bottom = screenScope.bottomBarPadding().calculateBottomPadding()),
                    state.error,
                    onRetry = onRetry,
                )
                is ContentState -> {
                    // Screen tracking is keyed by the loaded content's URL.
                    TrackScreen(ContentUrl(state.content.url))
                    // The header is passed as a lambda so the layout decides where and when it is
                    // composed, and it receives onCancel together with the state and scope.
                    ContentDetailLayout(
                        screenScope,
                        snackbarState,
                        { ContentDetailHeader(state, screenScope, onCancel) },
                        onOpen,
                        onBack,
                        onShare,
                        null,
                        state,
                        onRetry,
                        onCopyLink,
                        onDetailsClick,
                        onErrorClick,
                        onBookmark,
                        onDownload,
                    )
                    // This check is separate from the download check below, so when both flags are
                    // true both messages are requested in the same composition.
                    if (state.isUnsupportedLocation) {
                        // remember keyed on the callback keeps the same action lambda across
                        // recompositions and builds a new one only when the callback changes. The
                        // lambda ignores its argument.
                        screenScope.ShowMessage(
                            stringResource(R.string.unsupported_location_Details),
                            remember(onUnsupportedLocationAction) { { _ -> onUnsupportedLocationAction() } },
                        )
                    }
                    // The same message pattern as the location check, driven by
                    // isDownloadUnavailable and onDownloadErrorAction.
                    if (state.isDownloadUnavailable) {
                        screenScope.ShowMessage(
                            stringResource(R.string.error_download_currently_not_possible),
                            remember(onDownloadErrorAction) { { _ -> onDownloadErrorAction() } },
                        )
                    }
                }
            }
        }
    }
}
