/*
 * Collects many unrelated one-argument callbacks in one class and picks the body by kind. They
 * cover navigation argument setup, pop-up-to navigation options, a graphics layer setting, cache
 * and content drawing, a themed Cast route button, WebView sizing, and a few pass-through or
 * constant results. Some kinds build another instance for a nested callback: 17 uses 18, 12 uses
 * 13, 4 uses 5 and 0 uses 1. Each branch casts p1 to the type it expects, so a wrong receiver for
 * a kind throws ClassCastException. Branches that only assign properties return Unit.
 */
package app.ui.content

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.details.DetailArgType
import app.entry.EntryRoute
import app.extras.ExtraArgType
import app.graphics.buildFadeSpec
import app.mapping.MappedItem
import app.navigation.args.PrimitiveNavType
import app.start.StartRoute
import app.nav.screens.StationDetailsScreen
import app.stationselection.StationSelectionSource
import com.google.android.gms.cast.framework.CastButtonFactory
import logging.LogTags
import za.co.ellevio.kfm945.R

// region Switches

@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 27, 26, 19, 8, 24 and 28 make the argument nullable but set no default. Kinds
            // 21, 20, 10 and 9 also set null as the default value.
            27 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                }
            }

            26 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                }
            }

            // Kinds 25 and 22 return their argument unchanged.
            25 -> {
                p1
            }

            24 -> {
                (p1 as NavArgumentBuilder).run {
                    type = DetailArgType
                    nullable = true
                }
            }

            23 -> {
                (p1 as WebView).run {
                    // The cast fails if the WebView has no layout params yet, so it must already
                    // have params from a parent or a caller. Reassigning layoutParams after
                    // changing both sizes makes the view request a new layout.
                    val params = layoutParams as ViewGroup.LayoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = params
                }
            }

            22 -> {
                p1
            }

            21 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                    defaultValue = null
                }
            }

            20 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                    defaultValue = null
                }
            }

            19 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                }
            }

            18 -> {
                (p1 as PopUpToBuilder).run {
                    // Inclusive makes popUpTo remove EntryRoute itself as well as the destinations
                    // above it.
                    inclusive = true
                }
            }

            17 -> {
                (p1 as NavOptionsBuilder).run {
                    popUpTo(EntryRoute, SwitchLambda(kind = 18) as PopUpToBuilder.() -> Unit)
                }
            }

            16 -> {
                (p1 as Int) / 2
            }

            15 -> {
                (p1 as Int) / 2
            }

            14 -> {
                true
            }

            13 -> {
                (p1 as PopUpToBuilder).run {
                    // Non-inclusive, so StationDetailsScreen stays on the back stack and only
                    // destinations above it are popped.
                    inclusive = false
                }
            }

            12 -> {
                (p1 as NavOptionsBuilder).run {
                    popUpTo(StationDetailsScreen, SwitchLambda(kind = 13) as PopUpToBuilder.() -> Unit)
                }
            }

            11 -> {
                (p1 as NavArgumentBuilder).run {
                    // This argument is not nullable and falls back to STATION_TAB when the route
                    // omits it.
                    type = LogTags.PLATFORM
                    defaultValue = StationSelectionSource.STATION_TAB
                }
            }

            10 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                    defaultValue = null
                }
            }

            9 -> {
                (p1 as NavArgumentBuilder).run {
                    type = PrimitiveNavType.STRING
                    nullable = true
                    defaultValue = null
                }
            }

            8 -> {
                (p1 as NavArgumentBuilder).run {
                    type = LogTags.CORE
                    nullable = true
                }
            }

            7 -> {
                (p1 as MappedItem).run {
                    // Kind 7 and any kind not listed both return the MappedItem's value.
                    value()
                }
            }

            // Kind 6 does nothing and returns Unit.
            6 -> {
            }

            5 -> {
                (p1 as PopUpToBuilder).run {
                    inclusive = true
                }
            }

            4 -> {
                (p1 as NavOptionsBuilder).run {
                    popUpTo(StartRoute, SwitchLambda(kind = 5) as PopUpToBuilder.() -> Unit)
                }
            }

            3 -> {
                (p1 as GraphicsLayerScope).run {
                    compositingStrategy = CompositingStrategy.Offscreen
                }
            }

            2 -> {
                (p1 as Context).run {
                    // Only the button is built from the themed context. setUpMediaRouteButton
                    // receives the unthemed context, and the button itself is the result.
                    val themed = ContextThemeWrapper(this, R.style.Theme_CastVideosTheme)
                    MediaRouteButton(themed).also { button ->
                        CastButtonFactory.setUpMediaRouteButton(this, button)
                    }
                }
            }

            1 -> {
                (p1 as ContentDrawScope).run {
                    // Drawing the rectangle before drawContent puts it underneath the content.
                    drawRect(buildFadeSpec(Color.Black))
                    drawContent()
                }
            }

            0 -> {
                p1 as CacheDrawScope
                // Returns the draw result from onDrawWithContent, whose block is kind 1.
                p1.onDrawWithContent(SwitchLambda(kind = 1) as ContentDrawScope.() -> Unit)
            }

            28 -> {
                (p1 as NavArgumentBuilder).run {
                    type = ExtraArgType
                    nullable = true
                }
            }

            else -> (p1 as MappedItem).value()
        }
}

// endregion
