/*
 * Reads the owner's scroll position as a Float. Index 0 gives the current value, and any other
 * index gives the maximum.
 */
package ui.layout

class ReadOffset(val owner: ScrollOwner, val index: Int) : () -> Float {

	override fun invoke(): Float {
		return when (index) {
			0 -> owner.scrollPosition.valueState.intValue
			else -> owner.scrollPosition.maxValueState.intValue
		}.toFloat()
	}
}
