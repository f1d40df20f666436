/*
 * Passes each value emitted by the session manager's sourcePointUi presenter to that holder's
 * handleUiEvent, in order.
 */
package app.main

import app.activity.ActivityPresenterHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import za.co.ellevio.plus.ui.MainActivity

class SourcePointSetup(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = activity.sessionManager
        val holder: ActivityPresenterHolder = useCase.sourcePointUi
        val flow = holder.presenter
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        flow.onEach { holder.handleUiEvent(it) }.collect()
    }
}
