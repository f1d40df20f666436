/*
 * Composable lambda wrapper that runs a stored ComposableContent and picks a branch by the branch
 * field. Branch 0 adds a 4f spacer after the content. Every other value, including 1, 2 and any
 * unknown number, only runs the content. Each branch first checks the changed flags and skips the
 * whole group when the composer allows it.
 */
package app.livestream

import app.composable.ComposableContent
import kotlin.jvm.functions.Function3
import app.layout.Spacers
import app.modifier.ModifierCompanion
import app.runtime.ComposeScope
import app.runtime.Composer

class SwitchableItemContent(
    val content: ComposableContent,
    val branch: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val composeScope = p2 as ComposeScope
                val changed = (p3 as Number).toInt()
                // With changed 0x10, masking by 0x11 gives 16, so a skipping composer jumps to the
                // group end and the content is not invoked.
                if (changed and 0x11 == 16 && (composeScope as Composer).skipping) {
                    (composeScope as Composer).skipToGroupEnd()
                } else {
                    // The content is always passed 0 rather than the incoming changed value, and
                    // the spacer follows it only in this branch.
                    content.invoke(composeScope, 0)

                    Spacers.Spacer(
                        composeScope,
                        androidx.compose.foundation.layout.c_2.e(ModifierCompanion, 4f)
                    )
                }
            }
            1 -> {
                val composeScope = p2 as ComposeScope
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && (composeScope as Composer).skipping) {
                    (composeScope as Composer).skipToGroupEnd()
                } else {
                    content.invoke(composeScope, 0)
                }
            }
            2 -> {
                val composeScope = p2 as ComposeScope
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && (composeScope as Composer).skipping) {
                    (composeScope as Composer).skipToGroupEnd()
                } else {
                    content.invoke(composeScope, 0)
                }
            }
            else -> {
                val composeScope = p2 as ComposeScope
                val changed = (p3 as Number).toInt()
                if (changed and 0x11 == 16 && (composeScope as Composer).skipping) {
                    (composeScope as Composer).skipToGroupEnd()
                } else {
                    content.invoke(composeScope, 0)
                }
            }
        }

        // Every branch returns Unit, since the Function3 contract requires a return value.
        return Unit
    }
}
