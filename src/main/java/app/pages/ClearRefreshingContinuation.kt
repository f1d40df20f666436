/*
 * Sets the view model's refreshing flag to false each time it is invoked, whatever scope it is
 * given.
 */
package app.pages

import kotlinx.coroutines.CoroutineScope

public class ClearRefreshingContinuation(
    private val viewModel: PageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        viewModel.refreshing.emit(false)
    }
}
