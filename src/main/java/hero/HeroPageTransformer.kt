package hero

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The hero carousel's page transformer: the pages beside the current one (visible, as the pager
 * does not clip them) are drawn smaller, down to [SIDE_SCALE] one page away.
 */
class HeroPageTransformer(private val kind: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = 1f - (1f - SIDE_SCALE) * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }

    private companion object {
        const val SIDE_SCALE = 0.85f
    }
}
