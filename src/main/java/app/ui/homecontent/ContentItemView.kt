/*
 * Renders one home-screen card from any ContentItem, branching on its content type and concrete
 * class. Items other than VIDEO get an image. Those whose type is in the playable set also get a
 * play button wired to their own callback. Every item then shows an overline and a title. Preview
 * items draw shimmer placeholders over the play button and overline. horizontalContentPadding
 * applies only to the two text lines, not the image.
 */
package app.ui.homecontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.d_2
import androidx.datastore.preferences.protobuf.n0_2
import androidx.mediarouter.app.A_2

import app.content4.ContentType
import kotlin.jvm.functions.Function0
import app.ui.button.PlayButton
import app.ui.buttonsize.ButtonSize
import app.ui.buttonstyle.buttonStyle
import app.ui.image.ContentImage
import app.ui.ratio.AspectRatio
import ui.ThemeDefaults.LocalAppColors
import ui.ThemeDefaults.LocalAppShapes

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

import za.co.ellevio.kfm945.R

@Composable
fun ContentItem(
    modifier: Modifier = Modifier,
    horizontalContentPadding: PaddingValues,
    item: ContentItem,
) {
    Column(modifier) {
        // VIDEO items skip the image and play button entirely, so their card shows only the
        // overline and title.
        if (item.contentType != ContentType.VIDEO) {
            // The ratio is square when A_2.L accepts the content type and wide otherwise, and the
            // image fills the column width.
            ContentImage(
                modifier = Modifier.fillMaxWidth(),
                aspectRatio = if (A_2.L(item.contentType)) AspectRatio.SQUARE else AspectRatio.WIDE,
                imageSource = item.imageSrc,
                detailProvider = { item }
            )

            Spacer(Modifier.height(24.dp))
            val videoContentTypes = setOf(
                ContentType.VIDEO,
                ContentType.AUDIO,
                ContentType.VIDEO_LIVESTREAM
            )
            // Within this branch a NEWS or RADIO item fails the check and gets no button, while
            // AUDIO or VIDEO_LIVESTREAM passes.
            if (videoContentTypes.contains(item.contentType)) {
                // A ForScheduleData item, whose type defaults to VIDEO_LIVESTREAM, still shows the
                // button but disabled. The shimmer appears only while the item is a Preview.
                PlayButton(
                    modifier = n0_2.r(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .placeholder(
                                visible = item is Preview,
                                color = LocalAppColors.current.secondary,
                                highlight = PlaceholderHighlight.shimmer(highlightColor = LocalAppColors.current.primary),
                            ),
                        LocalAppShapes.current.button
                    ),
                    label = stringResource(R.string.button_play),
                    style = buttonStyle(ButtonSize.LARGE, Color.Transparent),
                    painter = painterResource(R.drawable.ic_play),
                    enabled = item !is ForScheduleData,
                    // Items without their own play action get a remembered no-op.
                    onClick = (item as? ForContentData)?.onPlayClick
                        ?: (item as? ForOnGoingData)?.onPlayClick
                        ?: remember { Function0 { } })
                Spacer(Modifier.height(24.dp))
            }
        }
        // A null overline becomes an empty string, which every Preview produces, and the 140dp
        // minimum width keeps its shimmer block visible anyway. Both paddings come before the
        // placeholder modifier, so the shimmer sits inside them.
        Text(
            modifier = Modifier
                .widthIn(min = 140.dp)
                .padding(horizontal = d_2.F().small)
                .padding(horizontalContentPadding)
                .placeholder(
                    visible = item is Preview,
                    color = d_2.E().secondary,
                    highlight = PlaceholderHighlight.shimmer(highlightColor = d_2.E().primary),
                ),
            text = item.overline ?: "",
            color = d_2.E().textSecondary,
            style = d_2.M().secondary.regular.small,
        )

        Spacer(Modifier.height(4.dp))
        // The title has no placeholder, so a Preview shows the real title taken from its link.
        Text(
            modifier = Modifier
                .padding(horizontal = d_2.F().small)
                .padding(horizontalContentPadding),
            text = item.title,
            color = d_2.E().text,
            style = d_2.M().primary.strong.medium
        )
    }
}
