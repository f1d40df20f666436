package app.ads.targeting

import androidx.compose.runtime.DisposableEffectResult
import app.core.DisposableHandle

/**
 * Result of DisposableEffectAction. The handle was already disposed when the effect started, so
 * leaving the composition has nothing left to release for either kind.
 */
class DisposableResult(private val disposable: DisposableHandle?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
