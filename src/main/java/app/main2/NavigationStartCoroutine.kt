/*
 * Reads the page state once: when it is RESUMED, emits on eventChannel to restart the view model's
 * refresh pipeline; in any other state, it resets the closeEvents session.
 */
package app.main2

import kotlinx.coroutines.flow.first
import app.playback.state.LifecycleState

internal suspend fun NavigationStartCoroutine(owner: MainViewModel) {
    val contentFlow = owner.pageState.observe()
    val state = contentFlow.first()
    when (state) {
        LifecycleState.RESUMED -> {
            owner.eventChannel.emit(Unit)
        }
        else -> {
            owner.closeEvents.client.session.reset()
        }
    }
}
