/*
 * Suspends until the owner's awaitFocus returns.
 */
package ui.layout

suspend fun FocusRequestOwner.AwaitFocusRequest() {
	awaitFocus()
}
