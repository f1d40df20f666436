/*
 * Builds two composable lambdas for the station screens from plain state and callbacks.
 * stationScreenContent shows a lazy list whose body comes from StationListContent, and adds a
 * message while the geo-blocked flag is set. stationDetailsContent draws only for a
 * StationScreenState: an optional notice bar, then StationDetailsLayout fed with values read from
 * the state with fallbacks. Callbacks are wrapped in adapter objects held in remember and keyed on
 * their inputs, so the wrappers are rebuilt only when those inputs change.
 */
package app.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.actions.DetailsAction
import app.common.CallbackAdapter
import app.content.DetailsSlot
import app.content4.EmptyImage
import app.controller.ScreenController
import app.details.DetailsController
import app.effects.StartEffect
import app.events.EventForwarder
import app.player.PlaybackController
import app.settings2.SnackbarHostHolder
import app.station.StationState
import app.dalroza.StationDetailsLayout
import app.dalroza.StationScreenState
import app.dalroza.StationScreenUiState
import app.theme.ProvidedContent
import ui.ThemeDefaults
import app.theme.resolveColor
import app.ui.PanelState
import app.ui.common.NoticeBar
import app.ui2.ComposeHelpers
import app.util.StaticCallback
import za.co.ellevio.kfm945.R

/**
 * The returned lambda creates its own LazyListState with rememberLazyListState, so the scroll
 * position belongs to wherever the caller invokes the lambda in composition.
 */
fun stationScreenContent(
    stateHolder: SnackbarHostHolder,
    stationState: StationState,
    onBack: () -> Unit,
    onRetry: (Any?) -> Unit,
    onStationSelected: (Any?) -> Unit,
    onVolumeChange: (Any?) -> Unit,
    onFavourite: (Any?) -> Unit,
    controller: ScreenController,
    navigator: (Any?) -> Unit,
    onDismiss: () -> Unit
): @Composable () -> Unit = {
    val listState = rememberLazyListState()
    StartEffect(remember(listState) { ListStateEffect(listState, null) })
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = stateHolder.contentPadding(),
        verticalArrangement = Arrangement.spacedBy(ThemeDefaults.LocalDimensions.current.itemSpacing),
        content = remember(
            stateHolder,
            stationState,
            onBack,
            onRetry,
            onStationSelected,
            onVolumeChange,
            onFavourite,
            controller,
            navigator
        ) {
            // The list body is rebuilt only when one of the nine remember keys changes; onDismiss
            // is not a key because the body never receives it.
            StationListContent(
                stationState,
                stateHolder,
                controller,
                navigator,
                onBack,
                onRetry,
                onStationSelected,
                onVolumeChange,
                onFavourite
            )
        }
    )
    if (stationState.showGeoBlockedError) {
        // The message stays up only while showGeoBlockedError is true, and its dismiss adapter is
        // recreated only when onDismiss changes.
        stateHolder.ShowMessage(
            stringResource(R.string.unsupported_location_Details),
            remember(onDismiss) { CallbackAdapter(onDismiss, 2) }
        )
    }
}

/**
 * Any uiState that is not a StationScreenState composes nothing at all, not even an empty column.
 */
fun stationDetailsContent(
    uiState: StationScreenUiState,
    onRetry: (Any?) -> Unit,
    onBack: () -> Unit,
    playbackController: PlaybackController,
    detailsController: DetailsController,
    panelState: PanelState,
    listState: LazyListState,
    onDismiss: () -> Unit,
    onNavigate: () -> Unit,
    onShare: () -> Unit
): @Composable () -> Unit = {
    if (uiState is StationScreenState) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // With showNotice false, the bar is skipped and layout starts directly with
            // StationDetailsLayout.
            if (uiState.showNotice) {
                val noticeColor = ComposeHelpers.colorOf(uiState.noticeColor)
                NoticeBar(
                    onEvent = remember(onRetry) { EventForwarder(11, onRetry) },
                    onClick = remember(onBack) { ClickHandler(onBack, 5) },
                    color = noticeColor,
                    onSelect = remember { StaticCallback(8) }
                )
            }
            // The header slot captures uiState, onRetry and onShare, but it is not drawn here; it
            // is passed on through footer below.
            val header = rememberComposableLambda(-746214377, true, DetailsSlot(uiState, 10, onRetry, onShare))
            // Keep the content clear of system UI on the sides and at the bottom.
            val insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
            // A null station makes the layout get EmptyImage as the logo and an empty name instead
            // of failing.
            val station = uiState.station
            val logo = station?.logo ?: EmptyImage
            // Each step of the chain is nullable, so a null playback, a null current song or a
            // null title all give an empty song title.
            val songTitle = uiState.playback?.currentSong?.title ?: ""
            val stationName = station?.name ?: ""
            val textColor = resolveColor(uiState.textColor)
            // uiState is one of the keys, so every new state object builds a new DetailsAction
            // holding the latest state.
            val onAction = remember(uiState, detailsController, panelState, listState, onRetry) {
                DetailsAction(uiState, detailsController, onRetry, panelState, listState)
            }
            // The footer wraps the header lambda, so the header content ends up in the last slot
            // of StationDetailsLayout.
            val footer = rememberComposableLambda(643850554, true, ProvidedContent(header, 3))
            StationDetailsLayout(
                null,
                playbackController,
                logo,
                songTitle,
                stationName,
                textColor,
                uiState.headerInfo,
                uiState.footerInfo,
                insets,
                onAction,
                onDismiss,
                onNavigate,
                footer
            )
        }
    }
}
