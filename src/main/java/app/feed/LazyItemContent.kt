package app.feed

import X.m_2
import X.q_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.a_2
import app.ui.compose3.ComposeHelpers
import j0.n_2

/**
 * A single shared instance that keeps no state, so the same object can serve every list slot.
 */
object LazyItemContent : (a_2, m_2, Int) -> Unit {
    override fun invoke(param1: a_2, param2: m_2, param3: Int) {
        // Skips when the composer reports that nothing changed.
        if ((param3 and 0x11) == 16 && (param2 as q_2).x()) {
            (param2 as q_2).K()
        } else {
            ComposeHelpers.LoadingIndicatorBox(
                modifier = c_2.d(n_2.a, 1.0f),
                composer = param2,
                changed = 6
            )
        }
    }
}
