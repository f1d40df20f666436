package app.settings2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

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
    fun showSnackbar(
        message: String,
        onSnackbarResult: (SnackbarResult) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(1537954209)
        // Wraps the callback in state so the running effect calls the newest one without being
        // restarted.
        val currentOnSnackbarResult = X.d_2.P(onSnackbarResult, composer)
        var scopeHolder = composer.rememberedValue()
        // The scope holder is created once for this slot and reused on later recompositions.
        if (scopeHolder === Composer.Empty) {
            val canceller = X.x_2(X.d_2.A(composer))
            composer.updateRememberedValue(canceller)
            scopeHolder = canceller
        }
        val coroutineScope = (scopeHolder as X.x_2).c
        composer.startReplaceGroup(257266056)
        // The effect is rebuilt when the scope, the callback state, this holder or the message
        // changes. The flag checks avoid a comparison when the caller already reports an argument
        // as the same or as changed.
        val invalid = composer.changedInstance(coroutineScope) or composer.changed(currentOnSnackbarResult) or
            ((changed and 0x380 xor 0x180) > 256 && composer.changed(this) || (changed and 0x180) == 256) or
            ((changed and 0xe xor 6) > 4 && composer.changed(message) || (changed and 6) == 4)
        var effect = composer.rememberedValue()
        if (invalid || effect === Composer.Empty) {
            effect = LaunchSnackbarLambda(coroutineScope, this, message, currentOnSnackbarResult)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend (CoroutineScope) -> Unit
        composer.endReplaceGroup()
        X.d_2.f(block, composer, Unit)
        composer.endReplaceGroup()
    }

    fun getPadding(): PaddingValues {
        return paddingState.value
    }

    /**
     * Start and end parts of the content inset padding; top and bottom are zero.
     */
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
