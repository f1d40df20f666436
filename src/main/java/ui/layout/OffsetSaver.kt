/*
 * Saver that stores only a ScrollPosition's current int value, not its maximum, and SAVER is one
 * shared instance.
 */
package ui.layout

import androidx.compose.runtime.saveable.SaverScope

class OffsetSaver : (SaverScope, ScrollPosition) -> Any {

	override fun invoke(saverScope: SaverScope, scrollPosition: ScrollPosition): Any =
		scrollPosition.valueState.intValue

	companion object {
		val SAVER = OffsetSaver()
	}
}
