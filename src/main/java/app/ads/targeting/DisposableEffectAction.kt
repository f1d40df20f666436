/*
 * Acts as a disposable-effect body that disposes the given handle when it is not null. It returns
 * a DisposableResult built from that handle with 0 when index is 0, and with 2 for any other
 * index.
 */
package app.ads.targeting

import androidx.compose.runtime.DisposableEffectScope
import app.core.DisposableHandle

class DisposableEffectAction(private val disposable: DisposableHandle?, private val index: Int) : (DisposableEffectScope) -> DisposableResult {

    override fun invoke(scope: DisposableEffectScope): DisposableResult {
        return when (index) {
            0 -> { disposable?.dispose(); DisposableResult(disposable, 0) }
            else -> { disposable?.dispose(); DisposableResult(disposable, 2) }
        }
    }
}
