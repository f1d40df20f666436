package app.feed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model of a screen of content: [mediaPlaying] tells whether the screen's media plays (its
 * screen sets it), so that the screen shows the pause control.
 */
abstract class FeedViewModel : ViewModel() {
    val mediaPlaying = MutableStateFlow(false)
}
