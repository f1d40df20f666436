/*
 * Adds two PaddingValues side by side. For example, 8dp top plus 16dp top gives 24dp top.
 */
package paddings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/** Both paddings together: each side is the sum of the two sides. */
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    val first = this
    // The result keeps both operands and sums them on every call instead of storing totals.
    return object : PaddingValues {
        /**
         * Each operand resolves its own left side for the given layout direction before the two
         * are added.
         */
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
            first.calculateLeftPadding(layoutDirection) + other.calculateLeftPadding(layoutDirection)

        override fun calculateTopPadding() = first.calculateTopPadding() + other.calculateTopPadding()

        override fun calculateRightPadding(layoutDirection: LayoutDirection) =
            first.calculateRightPadding(layoutDirection) + other.calculateRightPadding(layoutDirection)

        override fun calculateBottomPadding() = first.calculateBottomPadding() + other.calculateBottomPadding()
    }
}
