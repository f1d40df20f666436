/*
 * Suspending callback that ignores the scope it gets and sets the view model's refreshing flag
 * back to false.
 */
package app.station

import kotlinx.coroutines.CoroutineScope

internal class RefreshResetCoroutine(private val viewModel: StationVm) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshingFlow.emit(false)
    }
}
