/*
 * Builds a lazy-list item: a full-width Spacer exactly contentPadding pixels tall, converted to dp
 * with the current density; because intValue is read during composition, the spacer updates when
 * the padding changes.
 */
package app.epg

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

fun ItemPaddingContent(contentPadding: IntState): @Composable LazyItemScope.() -> Unit = {
    val density = LocalDensity.current

    Spacer(
        Modifier
            .height(with(density) { contentPadding.intValue.toDp() })
            .fillMaxWidth(1.0f)
    )
}
