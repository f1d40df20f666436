package app.ui.bottombar

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The bottom bar's height as laid out; the content keeps clear of it (the mini player sits above
 * it, snackbars are raised by it).
 */
class BottomBarState {
    var height: Dp by mutableStateOf(0.dp)
}
