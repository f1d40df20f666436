package app.settings2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Keeps the content inset padding as observable state and derives its horizontal or vertical parts
 * for layout.
 */
class SnackbarHostHolder(initialContentInsetPadding: PaddingValues, @JvmField val snackbarHostState: SnackbarHostState) {
    @JvmField
    val paddingState: MutableState<PaddingValues>

    init {
        this.paddingState = mutableStateOf(initialContentInsetPadding)
    }

    /**
     * Shows [message] in a snackbar once and reports the result to the latest [onSnackbarResult].
     */
    @Composable
    fun showSnackbar(
        message: String,
        onSnackbarResult: (SnackbarResult) -> Unit,
    ) {
        // Wraps the callback in state so the running effect calls the newest one without being
        // restarted.
        val currentOnSnackbarResult = rememberUpdatedState(onSnackbarResult)
        // The scope is created once for this slot and reused on later recompositions.
        val coroutineScope = rememberCoroutineScope()
        // The effect is rebuilt when the scope, the callback state, this holder or the message
        // changes.
        val effect = remember(coroutineScope, currentOnSnackbarResult, this, message) {
            LaunchSnackbarLambda(coroutineScope, this, message, currentOnSnackbarResult)
        }
        LaunchedEffect(Unit, effect)
    }

    /**
     * The content inset padding, read in composition so that a change recomposes the reader.
     */
    @Composable
    fun contentPadding(): PaddingValues = getPadding()

    fun getPadding(): PaddingValues {
        return paddingState.value
    }

    /**
     * Start and end parts of the content inset padding; top and bottom are zero.
     */
    @OptIn(InternalComposeApi::class)
    fun getHorizontalInsets(composer: Composer): PaddingValues {
        composer.startReplaceGroup(-255093722)
        val localLayoutDirection = composer.consume(LocalLayoutDirection)
        val padding = getPadding()
        composer.startReplaceGroup(-621710188)
        // Start and end depend on layout direction, so a direction change must also rebuild the
        // cached value.
        val layoutDirectionChanged = composer.changed(localLayoutDirection)
        val invalid = composer.changed(padding) or layoutDirectionChanged
        var paddingValuesRemember = composer.rememberedValue()
        if (invalid || paddingValuesRemember === Composer.Empty) {
            val current = getPadding()
            paddingValuesRemember = PaddingValues(
                current.calculateStartPadding(localLayoutDirection),
                0.dp,
                current.calculateEndPadding(localLayoutDirection),
                0.dp,
            )
            composer.updateRememberedValue(paddingValuesRemember)
        }
        val result = paddingValuesRemember as PaddingValues
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return result
    }

    /**
     * Top and bottom parts of the content inset padding; start and end are zero.
     */
    fun getVerticalInsets(composer: Composer): PaddingValues {
        composer.startReplaceGroup(927228354)
        val padding = getPadding()
        composer.startReplaceGroup(-1249024872)
        // Top and bottom do not depend on layout direction, so the padding is the only key.
        val invalid = composer.changed(padding)
        var paddingValuesRemember = composer.rememberedValue()
        if (invalid || paddingValuesRemember === Composer.Empty) {
            val current = getPadding()
            paddingValuesRemember = PaddingValues(
                0.dp,
                current.calculateTopPadding(),
                0.dp,
                current.calculateBottomPadding(),
            )
            composer.updateRememberedValue(paddingValuesRemember)
        }
        val result = paddingValuesRemember as PaddingValues
        composer.endReplaceGroup()
        composer.endReplaceGroup()
        return result
    }
}
