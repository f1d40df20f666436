package radio.show

import androidx.datastore.preferences.protobuf.e0_2
import app.destination.EpisodeViewModel
import kotlinx.coroutines.flow.first

class SubscribeLoginGate(private val viewModel: SearchViewModel) {
    // If logged in, run the subscribe action; otherwise navigate to [EpisodeViewModel].
    suspend fun onEvent() {
        // first() suspends until isUserLoggedIn emits once, then reads only that value.
        if (viewModel.isUserLoggedIn.first()) {
            viewModel.onSubscribeLogin.trigger()
        } else {
            e0_2.I(viewModel.context, EpisodeViewModel)
        }
    }
}
