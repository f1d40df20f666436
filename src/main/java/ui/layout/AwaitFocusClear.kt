/*
 * Suspends until the owner's awaitFocusLoss returns.
 */
package ui.layout

suspend fun FocusRequestOwner.AwaitFocusClear() {
	awaitFocusLoss()
}
