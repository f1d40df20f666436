package radio.show

import androidx.datastore.preferences.protobuf.e0_2
import app.destination.EpisodeViewModel
import kotlinx.coroutines.flow.first

class ShareLoginGate(private val viewModel: SearchViewModel) {
    // If logged in, run the share action; otherwise navigate to [EpisodeViewModel].
    suspend fun onEvent() {
        // If isUserLoggedIn never emits, this gate suspends indefinitely.
        if (viewModel.isUserLoggedIn.first()) {
            viewModel.onShareLogin.trigger()
        } else {
            // In this branch onShareLogin is never triggered; only the navigation happens.
            e0_2.I(viewModel.context, EpisodeViewModel)
        }
    }
}
