/*
 * Watches each stylus or eraser gesture from its first down and waits for the pointer to move past
 * a distance threshold before it lifts, is consumed, or runs past a time limit. When that happens,
 * the StylusInputNode's onSlopExceeded decides whether to take the gesture. If it does, the moving
 * event and every later pressed move of that pointer are consumed. The node's focused flag also
 * chooses which pointer pass is observed.
 */
package app.location

import gestures.awaitEachGesture
import pointer.PointerEventPass
import pointer.PointerInputChange
import pointer.PointerInputScope
import pointer.PointerType
import tapgestures.awaitFirstDown

internal class FixCollectorLambda(
    private val source: StylusInputNode
)
{
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val last = awaitFirstDown(true, PointerEventPass.Initial)
            // Only stylus and eraser input is handled
            if (last.type != PointerType.Stylus && last.type != PointerType.Eraser) return@awaitEachGesture
            val currentBias = last.position

            val outOfScreen = !(currentBias.x >= 0f
                    && currentBias.x < size.width
                    && currentBias.y >= 0f
                    && currentBias.y < size.height)

            // A down outside the bounds while the node is unfocused is followed on the Main pass,
            // so children see it first. Otherwise the Initial pass lets this node see changes
            // before its children do.
            val thread = if (!source.focused && outOfScreen) PointerEventPass.Main else PointerEventPass.Initial

            // Follow the pointer until it moves past the slop, is released or consumed, or the timeout passes
            var dupFix: PointerInputChange? = null
            while (true) {
                val change = awaitPointerEvent(thread).changes
                    .find {
                        !it.isConsumed
                                && it.id == last.id
                                && it.pressed
                    } ?: break
                // Elapsed time is measured from the first down, not from the previous event.
                if (change.uptimeMillis - last.uptimeMillis >= viewConfiguration.b()) break
                // Distance is also measured from the down point. For example, a down at (0,0) and
                // a move to (3,4) gives 5, which counts only if it is greater than
                // viewConfiguration.c().
                if ((change.position - last.position).getDistance() > viewConfiguration.c()) {
                    dupFix = change
                    break
                }
            }

            if (dupFix != null)
            {
                // When this returns false, nothing is consumed and the next gesture is awaited.
                if (source.onSlopExceeded()) {
                    dupFix.consume()
                    // Consume the rest of this pointer's movement
                    while (true) {
                        val change = awaitPointerEvent(PointerEventPass.Initial).changes.find {
                            !it.isConsumed
                                    && it.id == last.id
                                    && it.pressed
                        } ?: return@awaitEachGesture
                        change.consume()
                    }
                }
            }
        }
    }
}
