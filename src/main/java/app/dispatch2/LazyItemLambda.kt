/*
 * Supplies two fixed lazy-list item bodies behind one Function3 class. Kind 0 draws
 * ListPlaceholders.Placeholder, and any other kind draws a LoadingIndicatorBox. Each body is
 * invoked with the item scope, the composer and the change flags, in that order.
 */
package app.dispatch2

import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.functions.Function3
import app.ui2.ComposeHelpers
import app.ui.list.ListPlaceholders

class LazyItemLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val `$this$item` = p1 as LazyItemScope
                val `$composer` = p2 as androidx.compose.runtime.Composer
                val `$changed` = (p3 as Number).toInt()
                // Drawing is skipped when the flags masked with 17 equal 16 and x() is true; for
                // example, flags 16 or 18 pass the mask test, while 17 or 0 do not.
                if ((`$changed` and 17) == 16 && (`$composer` as androidx.compose.runtime.ComposerImpl).x()) {
                    (`$composer` as androidx.compose.runtime.ComposerImpl).K()
                } else {
                    ListPlaceholders.Placeholder(0, 1, `$composer`, null)
                }
            }
            else -> {
                val `$this$item` = p1 as LazyItemScope
                val `$composer` = p2 as androidx.compose.runtime.Composer
                val `$changed` = (p3 as Number).toInt()
                if ((`$changed` and 17) == 16 && (`$composer` as androidx.compose.runtime.ComposerImpl).x()) {
                    (`$composer` as androidx.compose.runtime.ComposerImpl).K()
                } else {
                    ComposeHelpers.LoadingIndicatorBox(
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier, 1.0F),
                        `$composer`,
                        6
                    )
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Kind 0 gives the placeholder body; FillItem below uses kind 1, which gives the loading
         * indicator box.
         */
        internal val LoadingItem: Function3<Any?, Any?, Any?, Any> = LazyItemLambda(0)

        internal val FillItem: Function3<Any?, Any?, Any?, Any> = LazyItemLambda(1)
    }
}
