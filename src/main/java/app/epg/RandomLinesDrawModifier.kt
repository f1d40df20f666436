/*
 * Generates a random length for each dashed line once, stores the list in offsetsState, and draws
 * with DashedLinesDrawer, which reads that list on every frame.
 */
package app.epg

import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.random.Random

class RandomLinesDrawModifier(
    private val itemSpacingDp: Float,
    private val offsetsState: MutableState<List<Float>>,
    private val jitterFactor: Float,
    private val horizontalInsetDp: Float,
    private val verticalStepDp: Float,
    private val lineColor: Color,
) : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val height = scope.size.height
        // A 1000px height with 20px spacing gives 50 rows.
        val lineCount = height / scope.run { itemSpacingDp.dp.roundToPx() }

        // The random line lengths are generated once and kept in the state.
        if (offsetsState.value.isEmpty()) {
            // A zero height yields an empty list, so generation repeats on each pass; rows past
            // the end of the list draw full width.
            val offsets = List(size = ceil(lineCount).roundToInt()) { index ->
                val base = if (index % 2 == 0) scope.density * 4f else scope.density * 8f

                // Even rows start at density * 4 and odd rows at density * 8; density *
                // jitterFactor must exceed that start or nextDouble throws.
                Random.nextDouble(
                    from = base.toDouble(),
                    until = (scope.density * jitterFactor).toDouble(),
                ).toFloat()
            }.shuffled()

            offsetsState.value = offsets
        }

        return scope.onDrawWithContent(
            DashedLinesDrawer(
                horizontalInsetDp = horizontalInsetDp,
                verticalStepDp = verticalStepDp,
                lineColor = lineColor,
                stepSizeDp = itemSpacingDp,
                lineOffsets = offsetsState,
            )
        )
    }
}
