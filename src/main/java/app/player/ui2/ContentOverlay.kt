/*
 * Paints overlays on top of composable content in two steps: in the cache step the instance
 * registers a mode-0 copy through onDrawWithContent, and each draw of that copy paints the content
 * first and the overlays above it.
 */
package app.player.ui2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

// Mode 0 draws the content and then the overlays; any other mode installs mode 0 as the cached draw block
class ContentOverlay(val paths: List<Brush>, val brush: Color?, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val target: ContentDrawScope = p1 as ContentDrawScope
                target.drawContent()
                // Each brush fills the whole draw area in list order; the nullable colour is drawn
                // last, so it sits above every brush.
                paths.forEach { path -> target.drawRect(path) }
                if (brush != null) {
                    target.drawRect(brush)
                }
                return Unit
            }
            else -> {
                val target: CacheDrawScope = p1 as CacheDrawScope
                return target.onDrawWithContent(ContentOverlay(paths, brush, 0) as ContentDrawScope.() -> Unit)
            }
        }
    }
}
