/*
 * Function object that takes a modifier, a g_2 size, a composer and an integer, and returns the
 * result of c_2.s. The bound passed to c_2.s comes from the current AppDimensions. The kind chosen
 * at construction picks the branch: COMPACT uses 0, WIDE uses 1, and any other kind takes the same
 * path as WIDE. The two branches differ only in the constant passed to Q.
 */
package app.feed

import C2.b_2
import X.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.foundation.layout.c_2
import app.theme.AppDimensions
import ui.text.density.g_2
import ui.ThemeDefaults

/**
 * Limits the maximum width of a modifier from the available width and the theme's
 * item peeking and maximum item width.
 */
class ConstrainSizeModifier(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The arguments must be a Modifier, a g_2, a ComposerImpl and a Number, in that order; any
     * other type fails its cast with ClassCastException.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?, param4: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = param1 as androidx.compose.ui.Modifier
                val size = (param2 as g_2).a
                val composer = param3 as m_2
                (param4 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.Q(994942641)
                val width = g_2.b(size)
                val dimensionsLocal = ThemeDefaults.LocalAppDimensions
                // The first value given to b_2.w is the width minus itemPeeking, and the second is
                // maxItemWidth. For example, a width of 400 and itemPeeking of 32 give 368.
                val constrained = c_2.s(
                    modifier,
                    0.0f,
                    b_2.w(
                        width - (composerImpl.k(dimensionsLocal) as AppDimensions).itemPeeking,
                        (composerImpl.k(dimensionsLocal) as AppDimensions).maxItemWidth
                    ),
                    1
                )
                // Each Q call is matched by p(false) before the result is returned.
                composerImpl.p(false)
                return constrained
            }

            else -> {
                val modifier = param1 as androidx.compose.ui.Modifier
                val size = (param2 as g_2).a
                val composer = param3 as m_2
                (param4 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.Q(2123926491)
                val width = g_2.b(size)
                val dimensionsLocal = ThemeDefaults.LocalAppDimensions
                val constrained = c_2.s(
                    modifier,
                    0.0f,
                    b_2.w(
                        width - (composerImpl.k(dimensionsLocal) as AppDimensions).itemPeeking,
                        (composerImpl.k(dimensionsLocal) as AppDimensions).maxItemWidth
                    ),
                    1
                )
                composerImpl.p(false)
                return constrained
            }
        }
    }

    companion object {
        @JvmField
        val COMPACT = ConstrainSizeModifier(0)

        @JvmField
        val WIDE = ConstrainSizeModifier(1)
    }
}
