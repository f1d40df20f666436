/*
 * Collects the owner's source events with an IndexedCollector that shares three fresh int refs,
 * all starting at zero.
 */
package ui.layout

import kotlin.jvm.internal.Ref
import ui.collect.IndexedCollector

suspend fun LayoutStateOwner.CollectLayoutState() {
	val layoutState = Ref.IntRef()
	val lastState = Ref.IntRef()
	val previousState = Ref.IntRef()

	source.events.collect(IndexedCollector(layoutState, lastState, previousState, this, 7))
}
