package epg.ui

import G0.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.FillElement
import androidx.core.view.O0_2
import androidx.fragment.app.G0_2
import app.main2.EmptyUiModel
import app.main2.PlayerState
import app.main2.UiModel
import app.settings2.SnackbarHostHolder
import app.theme.AppColors
import loading.LoadingIndicator
import q0.S_2
import ui.ThemeDefaults
import util.HashUtils
import za.co.ellevio.kfm945.R

/**
 * Paints the EPG background and shows the content for the current [UiModel].
 */
internal class EpgScreenContent(
    private val uiState: UiModel,
    normalState: () -> Unit,
    private val emptyState: (Any?) -> Unit,
    private val adLoadedState: (Any?) -> Unit,
    private val errorState: () -> Unit,
    private val reworkAllEpgImages: () -> Unit,
    private val searchOnPlaybackError: (Any?, Any?) -> Unit,
    private val playbackState: (Any?) -> Unit,
    private val licenseCheck: (Any?, Any?) -> Unit,
    private val resolveStreamUrl: (Any?) -> Unit,
    private val requestStreamUrl: (Any?) -> Unit,
    private val secondPassPlayback: () -> Unit,
    private val resolvePlaybackSource: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any {
    /**
     * Arguments arrive untyped: p1 must be a SnackbarHostHolder, p2 the composer and p3 the
     * changed-flags number. Any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scaffoldPadding = p1 as SnackbarHostHolder
        val parentLock = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Fill the screen with the theme background and paint the EPG background image behind every state.
        val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            fillModifier,
            ((parentLock as ComposerImpl).k(ThemeDefaults.LocalAppColors) as AppColors).background,
            S_2.a,
        )
        // Drawn before the state content so the background image always sits underneath it.
        G0_2.h(
            H5.a_2.F(R.drawable.im_epg_background, parentLock, 0),
            null,
            backgroundModifier,
            null,
            i_2.a,
            0.0F,
            null,
            parentLock,
            24624,
            104,
        )
        // Each branch opens a group with Q and must close it with p(false), so keep the two calls
        // paired. Any UiModel other than EmptyUiModel or PlayerState throws.
        when (uiState) {
            EmptyUiModel -> {
                parentLock.Q(-1721488205)
                LoadingIndicator.Content(6, 0, parentLock, fillModifier)
                parentLock.p(false)
            }
            is PlayerState -> {
                parentLock.Q(-1826226473)
                // Only the bits under mask 14 (bits 1 to 3) of changed are forwarded; the final
                // argument is always 0.
                O0_2.G(
                    scaffoldPadding, uiState, emptyState, adLoadedState, errorState, reworkAllEpgImages,
                    searchOnPlaybackError, playbackState, licenseCheck,
                    resolveStreamUrl, requestStreamUrl, secondPassPlayback,
                    resolvePlaybackSource, parentLock, changed and 14, 0,
                )
                parentLock.p(false)
            }
            else -> throw HashUtils.noWhenBranch(-1721489857, parentLock, false)
        }
        return Unit
    }
}
