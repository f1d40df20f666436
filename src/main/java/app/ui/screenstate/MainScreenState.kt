package app.ui.screenstate

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The space the mini player takes at the bottom of the screens, with its padding; zero while it
 * is hidden.
 */
class MainScreenState {
    var playerHeight: Dp by mutableStateOf(0.dp)
}
