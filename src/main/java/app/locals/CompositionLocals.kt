package app.locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.core.DisposableHandle

object CompositionLocals {
    /** Released by each ad banner that enters the composition; none unless provided. */
    val LocalDisposableHandle = staticCompositionLocalOf<DisposableHandle?> { null }
}
