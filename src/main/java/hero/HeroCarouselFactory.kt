/*
 * Builds the hero carousel pager for a Compose AndroidView factory. The pager fills the parent's
 * width, is 290 dp tall, and gets an adapter filled with the given teasers and the shared page
 * transformer. It opens on the given page without animation.
 */
package hero

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.viewpager2.widget.ViewPager2
import model.HeroTeaser

internal class HeroCarouselFactory(
    private val density: Density,
    private val onTeaserSelect: (HeroTeaser) -> Unit,
    private val currentItem: Int,
    private val items: ArrayList<HeroTeaser>,
) : (Context) -> ViewPager2 {

    override fun invoke(context: Context): ViewPager2 {
        return ViewPager2(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                with(density) { 290.dp.roundToPx() },
            )
            // Children and padding are not clipped, so the transformer can draw neighbouring pages
            // outside their own bounds.
            clipChildren = false
            clipToPadding = false

            val heroAdapter =
                HeroCarouselAdapter(onTeaserSelect::invoke)
            heroAdapter.submitList(items)
            adapter = heroAdapter
            // Keeps up to three pages on each side attached beyond the visible one.
            offscreenPageLimit = 3

            setPageTransformer(heroPageTransformer)

            // This runs after the adapter is set so the page index is in range. With two or more
            // teasers the count is Int.MAX_VALUE, and the adapter maps any index to a teaser by
            // modulo.
            setCurrentItem(this@HeroCarouselFactory.currentItem, false)

        }
    }
}
