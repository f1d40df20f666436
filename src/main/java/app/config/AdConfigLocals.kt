package app.config

import androidx.compose.runtime.staticCompositionLocalOf
import app.content4.AdManagerParamConfig

object AdConfigLocals {
    /** The ad targeting settings of the screens below. */
    val LocalAdManagerParamConfig = staticCompositionLocalOf { AdManagerParamConfig() }
}
