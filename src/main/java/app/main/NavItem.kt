package app.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.NavGraphSpec

/**
 * A tab of the bottom bar: it opens its nav graph, and a move between two tabs slides by their
 * order (compareTabOrder).
 */
sealed interface NavItem {
    val navGraph: NavGraphSpec

    /** Where selecting the tab navigates to: its nav graph. */
    val route: Direction
        get() = navGraph
}

/** A tab drawn as an icon with a label below it. */
data class IconItem(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    override val navGraph: NavGraphSpec,
) : NavItem
