/*
 * Layout for tab icons that adds equal vertical margin above and below the content, centring it
 * within navItemPadding or using offsetDp when that is larger.
 */
package app.main

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class TabIconLayout(val density: Density, val offsetDp: Dp) :
    (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints2: Constraints
    ): MeasureResult {
        val totalSpace =
            density.run { NavItemContent.navItemPadding.roundToPx() }
        val totalOffset = density.run { offsetDp.roundToPx() }
        val placeable = measurable.measure(constraints2)
        // Centre the content vertically in the tab height, but keep at least the given offset
        val verticalMargin =
            maxOf((totalSpace - placeable.height).coerceAtLeast(0) / 2, totalOffset)
        // Example at density 2: space is 100 px and an 8 dp offset is 16 px. Content 60 px high
        // gives max(20, 16) = 20, so the height is 100. Content 120 px high gives max(0, 16) = 16,
        // so the height is 152.
        return measureScope.layout(
            placeable.width,
            placeable.height + verticalMargin * 2
        ) {
            placeable.placeRelative(0, verticalMargin)
        }
    }
}
