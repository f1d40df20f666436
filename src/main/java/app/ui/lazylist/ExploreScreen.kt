package app.ui.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.result.ApiSuccessResult
import explore.state.ExploreViewModel
import hero.HeroCarousel
import hero.heroTeasers

/**
 * The home tab's page (ExploreScreenDestination) with what the code has of the explore screen: the
 * hero carousel of the explore page once the page has loaded (a tap on a teaser opens its page). The rest of the explore screen (its
 * livestream row, its reels, the filter) has no composable in the code.
 */
@Composable
fun ExploreScreen(viewModel: ExploreViewModel = hiltViewModel()) {
    val page by viewModel.explorePage.collectAsState()
    var currentItem by rememberSaveable { mutableIntStateOf(0) }
    Box(Modifier.fillMaxSize()) {
        val loaded = page
        if (loaded is ApiSuccessResult) {
            val teasers = remember(loaded) { loaded.data.heroTeasers() }
            HeroCarousel(teasers, onHeroTeaserSelect = viewModel::open, currentItem = currentItem, onScrollSave = { currentItem = it })
        }
    }
}
