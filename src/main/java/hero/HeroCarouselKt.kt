package hero

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import model.HeroTeaser

/**
 * One transformer instance is shared by every carousel.
 */
val heroPageTransformer = HeroPageTransformer(0)

@Composable
fun HeroCarousel(
    items: ArrayList<HeroTeaser>,
    onHeroTeaserSelect: (HeroTeaser) -> Unit,
    currentItem: Int,
    onScrollSave: (Int) -> Unit,
) {
    val density = LocalDensity.current
    // Keyed on every input, so a changed list, density, handler or start page yields a new
    // factory.
    val createViewFn = remember(items, density, onHeroTeaserSelect, currentItem) {
        HeroCarouselFactory(density, onHeroTeaserSelect, currentItem, items)
    }
    // AndroidView makes its view with the factory it first had: a new list makes a new view (a new
    // density or start page alone keeps it: the released view's saved page would make another, and so on).
    key(items) {
        AndroidView(
            factory = createViewFn,
            modifier = Modifier.fillMaxWidth(1.0f),
            onReset = {},
            // Hands the page shown last back so the position can be restored.
            onRelease = { viewPager -> onScrollSave(viewPager.currentItem) },
        )
    }
}
