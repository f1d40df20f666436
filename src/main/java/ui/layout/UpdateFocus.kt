/*
 * Suspends while requestVisible runs on this node with a null argument.
 */
package ui.layout

import ui.util.requestVisible

suspend fun FocusNode.UpdateFocus() {
	requestVisible(null)
}
