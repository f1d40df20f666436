/*
 * Suspend callback that emits its stored filter into the view model's selectedFilterFlow when
 * invoked, which in turn drives downloadsFlow.
 */
package app.downloads2

import app.content4.MediaTypeFilter
import kotlinx.coroutines.CoroutineScope

class FilterCollector(
    private val viewModel: DownloadsViewModel,
    private val selectedFilter: MediaTypeFilter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedFilterFlow.emit(selectedFilter)
    }
}
