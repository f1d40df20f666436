/*
 * Singleton list-item body that shows LoadingIndicatorBox, passing a modifier built from Modifier
 * and 1.0f, with 6 as changed.
 */
package app.feed

import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2
import app.ui2.ComposeHelpers
import androidx.compose.ui.Modifier

object LazyItemContent : (a_2, m_2, Int) -> Unit {
    override fun invoke(param1: a_2, param2: m_2, param3: Int) {
        // Skips when the composer reports that nothing changed.
        if ((param3 and 0x11) == 16 && (param2 as ComposerImpl).x()) {
            (param2 as ComposerImpl).K()
        } else {
            // Reached unless param3 has bit 0x10 set, bit 0x01 clear and x() true. For example,
            // param3 = 16 meets the bit test, while 17 or 0 do not.
            ComposeHelpers.LoadingIndicatorBox(
                modifier = c_2.d(Modifier, 1.0f),
                composer = param2,
                changed = 6
            )
        }
    }
}
