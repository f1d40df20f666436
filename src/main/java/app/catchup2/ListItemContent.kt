/*
 * Renders one lazy-list row for a ContentState in one of two layouts chosen by type: a clickable
 * hero image with a gradient and logo, or a row of two equal-width buttons. Each click path wraps
 * onItemClick and the item in a ScreenLaunchAction. That action is remembered with both as keys,
 * so recomposing with the same callback and item reuses the existing object. The bookmark button's
 * text, icon and variant all follow item.isBookmarked.
 */
package app.catchup2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.content3.ContentState
import app.ui.button.PrimeButtonType
import app.ui.buttonstyle.ButtonVariant
import app.ui2.ComposeHelpers
import app.ui.common.UiUtils
import app.ui.compose3.AppButton
import app.ui.image.ImageOverlay
import app.ui.theme.LocalSpacing
import app.ui.theme.gradient.overlayGradient
import za.co.ellevio.kfm945.R

@Composable
fun LazyItemScope.ListItemContent(
    type: Int, // 0 = hero item, anything else = action buttons
    onItemClick: (Any) -> Unit,
    item: ContentState
) {
    // Only the exact value 0 selects the hero, so negative or large values fall through to the
    // buttons.
    when (type) {
        0 -> {
            // Hero image with the logo laid over a gradient at the bottom
            val onClick = remember(onItemClick, item) { ScreenLaunchAction(onItemClick, item, 0) }
            // The clickable sits on the outer Box, so a tap on the image, gradient or logo fires
            // the same remembered action built with 0.
            Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
                // As the first child this image sets the Box's size: the 4:3 ratio makes its
                // height three quarters of its width, so 360dp wide gives 270dp tall.
                ImageOverlay(
                    modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f),
                    imageUrl = item.heroSection.image.url
                )
                // matchParentSize takes the image's size without changing how the Box measures,
                // and being drawn after the image puts the gradient on top of it.
                Box(modifier = Modifier.matchParentSize().background(overlayGradient()))
                // The column is anchored to the bottom-left over the gradient; spacedBy only takes
                // effect once it holds more than the single logo.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.BottomStart),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The fixed 171 by 70 dp box with ContentScale.Fit shows the whole logo,
                    // scaled to fit inside without cropping.
                    ImageOverlay(
                        modifier = Modifier.width(171.dp).height(70.dp),
                        imageUrl = item.heroSection.image.logoUrl,
                        rounded = false,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }

        else -> {
            // The side padding comes from the theme's LocalSpacing, so it changes with the theme.
            // The bookmark button below uses the two-argument ScreenLaunchAction, which takes no
            // number.
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    start = LocalSpacing.current.horizontal,
                    top = 8.dp,
                    end = LocalSpacing.current.horizontal
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Both buttons carry weight 1f, so they split the width left after the 8dp gap
                // equally; this one passes 1 to ScreenLaunchAction, where the hero passes 0.
                AppButton(
                    modifier = Modifier.weight(1f),
                    text = UiUtils.getStringResource(R.string.my_content_listen),
                    style = ComposeHelpers.createTextStyleForSize(
                        PrimeButtonType.LARGE,
                        Color.Transparent
                    ),
                    icon = painterResource(R.drawable.ic_play),
                    onClick = remember(onItemClick, item) { ScreenLaunchAction(onItemClick, item, 1) }
                )

                // Bookmark button for regular items
                AppButton(
                    modifier = Modifier.weight(1f),
                    text = if (item.isBookmarked) UiUtils.getStringResource(R.string.button_bookmarked)
                    else UiUtils.getStringResource(R.string.button_bookmark),
                    style = ComposeHelpers.createTextStyleWithColors(Color.Transparent),
                    icon = if (item.isBookmarked) painterResource(R.drawable.ic_check) else painterResource(
                        R.drawable.ic_bookmark
                    ),
                    onClick = remember(item, onItemClick) { ScreenLaunchAction(item, onItemClick) },
                    type = if (item.isBookmarked) ButtonVariant.Filled else ButtonVariant.Outlined
                )
            }
        }
    }
}
