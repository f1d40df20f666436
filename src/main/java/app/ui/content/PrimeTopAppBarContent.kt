package app.ui.content

import androidx.compose.runtime.Composer

/**
 * Composable lambda with scope, composer and change flags. It draws nothing, so both paths just
 * return Unit.
 */
object PrimeTopAppBarContent : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        // Nothing to draw; only skip the group when the composer reports no changes.
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
