/*
 * Emits exactly one Unit value into the receiving FlowCollector, then returns.
 */
package app.content5

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.ExploreEmitLambda() {
	emit(Unit)
}
