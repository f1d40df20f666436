package app.sync

import flow.y0_2
import androidx.datastore.preferences.protobuf.e0_2
import app.destination.EpisodeViewModel

internal class ConnectionCheck(private val viewModel: MelvaTraViewModel) {
    suspend fun check() {
        // Waits for the current podcast state before choosing what to do
        if (y0_2.u(viewModel.podcastState)) {
            viewModel.headerState.update()
        } else {
            // Otherwise navigation is used and the header state is left untouched.
            e0_2.I(viewModel.appNavigator, EpisodeViewModel)
        }
    }
}
