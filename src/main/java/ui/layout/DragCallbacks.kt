/*
 * Offset callback that ignores the offset and dispatches by index. Index 0 runs onDragStart and 1
 * runs onDragEnd. Any other index runs onAction only while the owner is enabled.
 */
package ui.layout

import androidx.compose.ui.geometry.Offset

class DragCallbacks(
    val owner: DraggableNode,
    val index: Int
) : (Offset) -> Unit {

	override fun invoke(p1: Offset) {
		when (index) {
			0 -> owner.onDragStart?.invoke()
			1 -> owner.onDragEnd?.invoke()
			else -> if (owner.enabled) {
				owner.onAction()
			}
		}
	}
}
