package catchup.reels

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import appbase.AppBaseModel
import jalleza.JalleZaScreen

/** A reel's "show all" page (app.catchup.CatchupMediaReelsRoute): the reel's title, then all its teasers page by page. */
@Composable
fun CatchupMediaReelsShowAllScreen(appBaseModel: AppBaseModel, @Suppress("UNUSED_PARAMETER") modifier: Modifier?, viewModel: MediaReelViewModel = hiltViewModel()) {
    JalleZaScreen(viewModel, appBaseModel.contentPadding, viewModel.title)
}
