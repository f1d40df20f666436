/*
 * Draws three placeholder boxes layered inside one parent box that takes the caller's modifier.
 * Each box is sized with c_2.r and c_2.e, aligned differently, passed through n0_2.r with a value
 * read from the composer, and then given a shimmering placeholder. The base and highlight colours
 * for the shimmer are both read from d_2.E.
 */
package hero

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.protobuf.d_2
import androidx.datastore.preferences.protobuf.n0_2
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import j0.b_2
import androidx.compose.ui.Alignment

@Composable
fun HeroPlaceholder(modifier: Modifier) {
    // The caller's modifier sets where this group sits and how large it is, and children drawn
    // later appear over earlier ones.
    Box(modifier = modifier) {
        // The first two boxes share the numbers 185 and 232, their colours and their highlight,
        // and differ only in alignment.
        Box(
            modifier = n0_2.r(
                c_2.e(c_2.r(Modifier, 185f), 232f).align(b_2.g),
                d_2.L(currentComposer).c,
            ).placeholder(
                visible = true,
                color = d_2.E(currentComposer).g,
                highlight = PlaceholderHighlight.shimmer(
                    highlightColor = d_2.E(currentComposer).h,
                ),
            ),
        )
        Box(
            modifier = n0_2.r(
                c_2.e(c_2.r(Modifier, 185f), 232f).align(b_2.j),
                d_2.L(currentComposer).c,
            ).placeholder(
                visible = true,
                color = d_2.E(currentComposer).g,
                highlight = PlaceholderHighlight.shimmer(
                    highlightColor = d_2.E(currentComposer).h,
                ),
            ),
        )
        // The third box uses the larger numbers 232 and 290. Because visible is always true, all
        // three boxes keep shimmering until the caller removes this composable.
        Box(
            modifier = n0_2.r(
                c_2.e(c_2.r(Modifier, 232f), 290f).align(b_2.i),
                d_2.L(currentComposer).c,
            ).placeholder(
                visible = true,
                color = d_2.E(currentComposer).g,
                highlight = PlaceholderHighlight.shimmer(
                    highlightColor = d_2.E(currentComposer).h,
                ),
            ),
        )
    }
}
