/*
 * Coroutine body that emits Unit into the view model's events flow; selectVideo launches it.
 */
package app.ui3

import kotlinx.coroutines.CoroutineScope

class RetryVideoContinuation(
    private val viewModel: VideoPlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(Unit)
    }
}
