/*
 * Supplies one lazy-list item's content: on each composition it either skips, when the composer
 * allows, or draws a LoadingIndicator with top padding.
 */
package app.ui.lazy

import F5.o_2
import kotlin.jvm.functions.Function3
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.lazy.a_2
import app.ui.loading.LoadingIndicator
import androidx.compose.ui.Modifier

/**
 * Item content showing the loading indicator with 16 of top padding.
 */
internal object LazyHeaderItem : o_2<a_2, m_2, Int, Unit> {

    override fun invoke(scope: a_2, composer: m_2, changed: Int) {
        // When the changed flags match this mask and the composer reports it can skip, K() skips
        // and keeps the previous output.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).x()) {
            composer.K()
        } else {
            // Of the four padding values only the second, 16, is nonzero, which gives the top
            // padding.
            LoadingIndicator(androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 16f, 0.0f, 0.0f, 13), composer, 6)
        }
    }
}
