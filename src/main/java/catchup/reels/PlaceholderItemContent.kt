/*
 * Supplies one reel-list placeholder row: each call either runs only K() on the composer or draws
 * Placeholders.ItemPlaceholder at full width, and a single shared instance is kept in the
 * companion.
 */
package catchup.reels

import F5.o_2
import kotlin.jvm.functions.Function3
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import placeholder.Placeholders

/**
 * Full-width placeholder item of a reel list.
 */
class PlaceholderItemContent : o_2 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val itemComposer = composer as m_2
        val flags = (changed as Number).toInt()
        // Only K() runs when the flags masked with 0x11 equal 16 and x() is true; for example,
        // flags 16 qualifies but flags 17 does not.
        if ((flags and 0x11) == 16 && (itemComposer as ComposerImpl).x()) {
            (itemComposer as ComposerImpl).K()
        } else {
            Placeholders.ItemPlaceholder(
                androidx.compose.foundation.layout.c_2.d(Modifier, 1.0f),
                itemComposer,
                6,
            )
        }
        return Unit
    }

    companion object {
        @JvmField
        val instance = PlaceholderItemContent()
    }
}
