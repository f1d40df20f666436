/*
 * Factory that builds a new ScrollPosition from the stored initial value on each call.
 */
package ui.layout

class CreateStateHolder(val initialValue: Int) : () -> ScrollPosition {

	override fun invoke(): ScrollPosition = ScrollPosition(initialValue)
}
