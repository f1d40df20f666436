package screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import app.settings2.SnackbarHostHolder

/**
 * A screen's part of the main scaffold: the padding its bars take (the header above, the bottom bar
 * below) and the host that shows its messages.
 */
class ScreenScope(private val snackbars: SnackbarHostHolder) {
    @Composable
    fun contentPadding(): PaddingValues = snackbars.contentPadding()

    /** The part of the padding the header takes (top only). */
    @Composable
    fun headerPadding(): PaddingValues = PaddingValues(top = contentPadding().calculateTopPadding())

    /** The part of the padding the bottom bar takes (bottom only). */
    @Composable
    fun bottomBarPadding(): PaddingValues = PaddingValues(bottom = contentPadding().calculateBottomPadding())

    /** Shows [message] once and reports what the user did with it. */
    @Composable
    fun ShowMessage(message: String, onResult: (SnackbarResult) -> Unit) = snackbars.showSnackbar(message, onResult)
}
