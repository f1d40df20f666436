package app.content3

import androidx.datastore.preferences.protobuf.e0_2

import app.destination.EpisodeViewModel

import kotlinx.coroutines.flow.first

class FlagActionCoroutine(
    private val viewModel: MediaBrowseViewModel
) {

    //this allows us to use the class as a function
    suspend operator fun invoke() {

        // contentFlow is a StateFlow, so first() returns its current value at once instead of
        // waiting.
        val flag = viewModel.contentFlow
            .first()

        // A true flag starts playback; false hands the navigator and EpisodeViewModel on instead.
        if (flag) {
            //true
            viewModel.playLauncher.launchDefault()
        } else {
            //false
            e0_2.I(viewModel.appNavigator, EpisodeViewModel)
        }
    }
}
