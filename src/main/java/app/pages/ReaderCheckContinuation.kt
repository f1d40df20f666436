/*
 * Waits for the first ready-state value, then starts the left-pane launcher when it is true or
 * navigates to the episode destination when it is false.
 */
package app.pages

import androidx.datastore.preferences.protobuf.navigateTo
import app.destination.EpisodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

public class ReaderCheckContinuation(
    private val viewModel: PageViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Suspends until readyState has a value; with replay of one, a later call returns the most
        // recent state without waiting.
        val firstBool: Boolean = viewModel.readyState.first()
        if (firstBool) {
            viewModel.leftPane.launchDefault()
        } else {
            viewModel.appNavigator.navigateTo(EpisodeViewModel)
        }
    }
}
