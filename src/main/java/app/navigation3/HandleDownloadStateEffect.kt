/*
 * Acts on one content item's download state after checking the first value of the view model's
 * result flow. An available item is shown through the search state, an in-progress item has its
 * download removed by id, and a completed one is left alone.
 */
package app.navigation3

import app.content.model.ContentDetailHeader
import app.destination.EpisodeViewModel
import app.download.AvailableStatus
import app.download.CompletedStatus
import app.download.ContentRecord
import app.download.ProgressStatus
import kotlinx.coroutines.flow.first

internal class HandleDownloadStateEffect(
    private val viewModel: NavigationViewModel,
    private val downloadState: ContentRecord,
    private val content: ContentDetailHeader,
) {
    suspend operator fun invoke() {
        // A false result skips the download state and navigates to EpisodeViewModel instead.
        if (viewModel.resultFlow.first()) {
            when (downloadState) {
                AvailableStatus -> viewModel.searchState.show(content)
                is ProgressStatus -> viewModel.removeDownload(content.id)
                CompletedStatus -> Unit
            }

        } else {
            viewModel.navigator.navigateTo(EpisodeViewModel)
        }
    }
}
