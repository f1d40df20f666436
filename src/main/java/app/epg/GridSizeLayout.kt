/*
 * Keeps the measured child's width, snaps its height to the nearest multiple of the grid step in
 * pixels, and places the child at the top-left.
 */
package app.epg

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.round
import kotlin.math.roundToInt

class GridSizeLayout(private val gridStepDp: Float) :
    Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)

        // Snap the measured height to a whole number of grid steps.
        val steps = round(placeable.height / scope.run { gridStepDp.dp.roundToPx() }.toFloat()).roundToInt()
        // With a 16px step and a 50px height, 3.125 rounds to 3 steps, giving 48px; round sends
        // ties to even, so 40px (2.5) becomes 32px.
        val height = scope.run { gridStepDp.dp.roundToPx() } * steps

        val width = placeable.width

        return scope.layout(width, height, emptyMap()) {
            placeable.placeRelative(0, 0)
        }
    }
}
