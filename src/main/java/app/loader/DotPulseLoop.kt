/*
 * Keeps writing a fresh list of dot radii into the shared state every 300 ms until the coroutine
 * is cancelled. Each radius mixes a per-dot sine wave with random jitter.
 */
package app.loader

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.sin
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun CoroutineScope.dotPulseLoop(
    dotCount: Int,
    minRadius: Float,
    maxRadius: Float,
    dotsState: MutableState<List<Dp>>
) {
    while (isActive) {
        val newRadii = List(dotCount) { idx ->
            val normalizedTime = System.currentTimeMillis() / 100.0 + (idx * 0.5f)
            val waveValue = sin(normalizedTime)
            val scaledWave = (waveValue + 1) / 2
            val randomFactor = Random.Default.nextDouble(0.3, 0.7)
            val radiusRange = maxRadius - minRadius
            // With min 4, max 12, wave 1 and factor 0.5, the radius is 8. It never exceeds min
            // plus 0.7 of the range, and a dotCount of 0 gives an empty list.
            val finalRadius = radiusRange * scaledWave * randomFactor + minRadius
            Dp(finalRadius.toFloat())
        }
        dotsState.value = newRadii
        delay(300.toDuration(DurationUnit.MILLISECONDS))
    }
}
