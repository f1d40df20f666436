/*
 * Builds the content of a box-with-constraints as a composable lambda. It reads the box scope,
 * density, layout direction and context, and keeps a derived metrics state computed by
 * BoxMetricsCalculation from those values plus the spacing and padding. It then lays out the
 * caller's content in a WrappingLayout with the same spacing in both directions. The metrics state
 * goes to the item lambda together with content, so the items read sizes that follow the box
 * constraints.
 */
package app.search.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import app.compose.ComposableLambdas
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import app.ui.grid.ConstrainedItemsLambda
import app.ui.layout.WrappingLayout

@OptIn(InternalComposeApi::class)
class ConstrainedBoxContent(
    @JvmField val padding: PaddingValues,
    @JvmField val spacing: Float,
    @JvmField val content: Function1,
) : Function3 {
    override operator fun invoke(scopeValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val scope = scopeValue as BoxWithConstraintsScope
        val composer = composerValue as Composer
        val changed = (changedValue as Number).toInt()
        // If the caller left the scope's change bits unset, they are filled in from
        // composer.changed(scope): 4 when the scope differs and 2 when it is the same.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // Example: changed = 16 with an unchanged scope gives dirty = 18, and 18 and 0x13 = 18, so
        // a skipping composer jumps to the group end. With changed = 0, dirty is 2 or 4 and the
        // body always runs.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val density = composer.consume(LocalDensity)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            val context = composer.consume(LocalContext)
            composer.startReplaceGroup(364373728)
            // The derived state is rebuilt only when context or density changes, or on the first
            // pass when nothing is stored yet.
            val invalid = composer.changed(context) or composer.changed(density)
            var remembered = composer.rememberedValue()
            val padding = this.padding
            if (invalid || remembered === Composer.Empty) {
                // layoutDirection and scope are captured into the calculation only when it is
                // rebuilt under the key above.
                remembered = derivedStateOf(BoxMetricsCalculation(density, spacing, padding, layoutDirection, scope))
                composer.updateRememberedValue(remembered)
            }
            val metrics = remembered as State<*>
            composer.endReplaceGroup()
            val modifier = a_2.i(c_2.d(Modifier, 1.0f), padding)
            val spacingDp = spacing
            // spacing is read as dp and is used for both arrangements.
            WrappingLayout.render(modifier, Arrangement.spacedBy(Dp(spacingDp)), Arrangement.spacedBy(Dp(spacingDp)), 0, 0, null,
                ComposableLambdas.remember(1911857014, ConstrainedItemsLambda(19, content, metrics), composer),
                composer, 1573296, 56)
        }
        return Unit
    }
}
