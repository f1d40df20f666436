package videocatchup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import appbase.AppBaseModel
import catchup.VideoCatchupViewModel
import jalleza.JalleZaScreen

/** The video catch-up page (the video tab, app.catchup.VideoCatchupRoute): the video page's reels, as the audio page shows its own. */
@Composable
fun VideoCatchupScreen(appBaseModel: AppBaseModel, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, viewModel: VideoCatchupViewModel = hiltViewModel()) {
    JalleZaScreen(viewModel, appBaseModel.contentPadding)
}
