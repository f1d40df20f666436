/*
 * Scroll check by index. Index 0 is true when the value is above zero, and any other index is true
 * when the value is below the maximum. With value 0 and max 100, index 0 gives false and index 1
 * gives true.
 */
package ui.layout

class IsScrollable(val owner: ScrollPosition, val index: Int) : () -> Boolean {

	override fun invoke(): Boolean {
		return when (index) {
			0 -> owner.valueState.intValue > 0
			else -> with(owner) { valueState.intValue < maxValueState.intValue }
		}
	}
}
