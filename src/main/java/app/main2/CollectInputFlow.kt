/*
 * Emits one Unit into the collector; MainViewModel uses it to seed its refresh trigger.
 */
package app.main2

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CollectInputFlow(bookmark: FlowCollector<Unit>) {
    bookmark.emit(Unit)
}
