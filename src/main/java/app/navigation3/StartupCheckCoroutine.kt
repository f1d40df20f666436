/*
 * Waits for the first Boolean from the view model's result flow. If it is true, the pager state
 * loads; otherwise the navigator and EpisodeViewModel are passed to a separate call.
 */
package app.navigation3

import app.destination.EpisodeViewModel

import androidx.datastore.preferences.protobuf.e0_2

import kotlinx.coroutines.flow.first

internal suspend fun StartupCheckCoroutine(viewModel: NavigationViewModel) {
    if (viewModel.resultFlow.first()) {
        viewModel.pagerState.load()
    } else {
        e0_2.I(viewModel.navigator, EpisodeViewModel)
    }
}
