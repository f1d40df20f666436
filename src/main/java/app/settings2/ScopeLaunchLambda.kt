package app.settings2

import androidx.compose.runtime.State
import app.main.BottomBarScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the events of [scope] and runs the latest handler from [state] for each of them.
 */
class ScopeLaunchLambda(
    @JvmField val scope: BottomBarScope,
    @JvmField val state: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels a handler still running when the next event arrives, so only the
        // latest event's handler runs to completion.
        scope.events.collectLatest(StateInvokeLambda(state))
    }
}
