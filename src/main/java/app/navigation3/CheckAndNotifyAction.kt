/*
 * Reads the first value of the result flow: true triggers the list state, false navigates to
 * EpisodeViewModel.
 */
package app.navigation3

import app.destination.EpisodeViewModel
import kotlinx.coroutines.flow.first

internal class CheckAndNotifyAction(private val viewModel: NavigationViewModel) {
    suspend operator fun invoke() {
        if (viewModel.resultFlow.first()) {
            viewModel.listState.trigger()
        } else {
            viewModel.navigator.navigateTo(EpisodeViewModel)
        }
    }
}
