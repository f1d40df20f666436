/*
 * Packs several unrelated callbacks into one Function1: index picks the body, and both the
 * captured payload and the argument are cast to the types that branch expects. The branches build
 * podcast list items, draw a brush over content, place a child, fill lazy lists, or configure a
 * consent builder. A mismatched index and payload fails with ClassCastException only when invoked.
 */
package app.podcast4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import app.content4.ContentId
import app.wall.Content
import app.wall2.WallContent
import app.wallscreen.ComposableSingletons
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.exception.CampaignType
import consent.PropertyConfig
import lazylist.ListItemContent
import listing.CompanionPropertyHolder
import nav.AppNavTypeKey
import nav.ListHorizontalAlignScope

// Runs one of several lambda bodies, selected by index.
class ActionLambda(private val payload: Any?, private val index: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        return when (index) {
            0 -> {
                val d = payload as model.content4.AudioPodcast
                CompanionPropertyHolder.buildItems(
                    p1 as List<ContentId>,
                    d.isLoggedIn,
                    d.config.title,
                    d.config.type,
                    d.config.rss,
                    d.config.items,
                    d.afUtmSource
                )
            }

            1 -> {
                val drawScope = p1 as ContentDrawScope
                // Content is drawn first so the brush rectangle, which covers the full size, lands
                // on top of it.
                drawScope.drawContent()
                drawScope.drawRect(payload as Brush, size = drawScope.size)
            }

            2 -> {
                val layout = p1 as Placeable.PlacementScope
                // placeRelative mirrors x in right-to-left layouts; at 0,0 the child sits in the
                // start corner either way.
                with(layout) { (payload as Placeable).placeRelative(0, 0) }
            }

            3 -> {
                val lazyScope = p1 as LazyListScope
                // Items appear in call order, so the two fixed items precede the payload-driven
                // one.
                lazyScope.item(content = ComposableSingletons.firstItemContent)
                lazyScope.item(content = ComposableSingletons.secondItemContent)
                lazyScope.item(content = composableLambdaInstance(971988252, true, AppNavTypeKey(payload as Content, 15)))
            }

            4 -> {
                val d = payload as WallContent
                val lambda = composableLambdaInstance(-1293078749, true, AppNavTypeKey(d, 16))
                val lazyScope = p1 as LazyListScope
                lazyScope.item(content = lambda)

                val list = d.wallContent.cards
                val size = list.size
                val contentType = ListHorizontalAlignScope(list, 15)
                val itemBlock = ListItemContent(list, 4)
                // Emits one item per card; a null key makes the list key items by position.
                lazyScope.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemBlock))
            }

            else -> {
                // Any index other than 0 to 4, including negative ones, lands in this branch.
                val builder = p1 as SpConfigDataBuilder
                val config = payload as PropertyConfig
                builder.accountId = config.accountId
                builder.propertyId = config.propertyId
                builder.propertyName = "ExampleApp-Android"
                // Inside the builder, unary plus adds the GDPR and USNAT campaigns.
                with(builder) {
                    +CampaignType.GDPR
                    +CampaignType.USNAT
                }
            }
        }
    }
}
