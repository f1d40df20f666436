/*
 * Packs many unrelated one-argument callbacks into one class: the caseIndex fixed at construction
 * picks a branch of invoke, and that branch casts the argument to the type it expects. Most
 * branches set up a navigation argument builder as a nullable string, custom or Boolean type.
 * Others set navigation options, resize or destroy a WebView, pause or resume an ExoMediaPlayback,
 * halve an Int, or do nothing. Cases 5 and 11 create ActionHandler(6) and ActionHandler(12) inside
 * their popUpTo block, so each pair must be kept matched if indices are renumbered.
 */
package app.destination

import android.view.ViewGroup
import androidx.navigation.NavArgumentBuilder
import app.navigation.NavigationGraphs
import app.navigation.args.PrimitiveNavType
import app.navigation.types.CustomNavType
import com.brightcove.player.playback.ExoMediaPlayback

// Single-argument callbacks, selected by caseIndex.
class ActionHandler(val caseIndex: Int) : Function1<Any?, Any>
{
    /**
     * Every branch's result is returned as Any: the configuring and empty branches yield Unit, and
     * only branches 14 to 16 yield a value. An argument of the wrong type, or null, makes the
     * branch's cast throw.
     */
    override fun invoke(p1: Any?) : Any =
        when (this.caseIndex)
        {
            0 -> {}
            1 -> {}
            2 -> (p1 as android.webkit.WebView).destroy()
            3 -> {
                val id = p1 as android.webkit.WebView
                // The non-null cast throws if the WebView has no layout params yet; assigning them
                // back on the last line is what makes the view pick up the MATCH_PARENT width and
                // height.
                val layoutParams = id.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                id.layoutParams = layoutParams
            }
            4 -> {
                // Nullable string argument; unlike case 7, no default value is assigned here.
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
            }
            5 -> {
                val options = p1 as g2.F_2
                // The popUpTo block passes its own receiver to case 6, which turns on saveState
                // for the pop step.
                options.popUpTo(NavigationGraphs.root.route) { ActionHandler(6)(this) }
                options.launchSingleTop = true
                options.restoreState = true
            }
            // Pop-up block used by case 5.
            6 -> { (p1 as g2.P_2).saveState = true }
            7 -> {
                // Nullable string argument whose default is explicitly null; cases 9, 10 and 18 to
                // 22 repeat exactly this setup.
                val id = p1 as NavArgumentBuilder
                id.type = PrimitiveNavType.STRING
                id.nullable = true
                id.defaultValue = null
            }
            8 -> {
                val builder = p1 as NavArgumentBuilder
                // Same nullable setup with a null default, but typed with CustomNavType instead of
                // a string.
                builder.type = CustomNavType
                builder.nullable = true
                builder.defaultValue = null
            }
            9 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            10 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            11 -> {
                val options = p1 as g2.F_2
                // Same options as case 5, with case 12 configuring the pop step.
                options.popUpTo(NavigationGraphs.root.route) { ActionHandler(12)(this) }
                options.restoreState = true
                options.launchSingleTop = true
            }
            // Pop-up block used by case 11.
            12 -> { (p1 as g2.P_2).saveState = true }
            13 -> {}
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; case 15
            // computes the same.
            14 -> (p1 as Int) / 2
            15 -> (p1 as Int) / 2
            // Returns the argument as a list with unchecked element types; any non-list argument
            // throws.
            16 -> p1 as List<*>
            17 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
            }
            18 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            19 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            20 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            21 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            22 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
                builder.defaultValue = null
            }
            23 -> {}
            24 -> {}
            25 -> {
                // Resumes by passing the player's current position back into play.
                val playback = (p1 as ExoMediaPlayback)
                playback.play(playback.getCurrentPosition())
            }
            // Pauses playback; case 27 does the same.
            26 -> (p1 as ExoMediaPlayback).pause()
            27 -> (p1 as ExoMediaPlayback).pause()
            28 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.STRING
                builder.nullable = true
            }
            else -> {
                // Every other caseIndex, including negatives and anything above 28, makes the
                // argument a nullable Boolean.
                val builder = p1 as NavArgumentBuilder
                builder.type = PrimitiveNavType.BOOLEAN
                builder.nullable = true
            }
        }
}
