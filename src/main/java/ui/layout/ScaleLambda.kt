/*
 * Semantics block that sets progress bar range info. It clamps scale into the animationSpec range
 * and passes maxIterations as the step count. For example, scale 1.5 with range 0..1 reports a
 * current value of 1.0.
 */
package ui.layout

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class ScaleLambda(
	val scale: Float,
	val animationSpec: ClosedFloatingPointRange<Float>,
	val maxIterations: Int
) : (SemanticsPropertyReceiver) -> Unit {

	override fun invoke(p1: SemanticsPropertyReceiver) {
		p1.progressBarRangeInfo = ProgressBarRangeInfo(scale.coerceIn(animationSpec), animationSpec, maxIterations)
	}
}
