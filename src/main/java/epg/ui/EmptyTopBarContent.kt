package epg.ui

import D.u0_2
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

// Content slot of PrimeTopAppBar that draws nothing; it only lets the composer skip when possible.
object EmptyTopBarContent : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as u0_2
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Mask 17 tests bits 0 and 4; the composer is asked to skip only when the result is 16.
        if ((changed and 17) == 16) {
            composer as ComposerImpl
            if (composer.x()) {
                composer.K()
            }
        }
        return Unit
    }
}
