/*
 * Checks that in a short, wide window the Stations tab, a live-video page and a radio show page
 * each let their main control scroll fully into view. The helper finds the control's nearest
 * vertically scrollable ancestor, scrolls it by however far the control overhangs that ancestor's
 * bottom, lets the app run, then looks the control up again and compares its clipped window bounds
 * with its full size.
 */
package za.co.ellevio.plus

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.destination.LivestreamContentDetail
import app.destination.RadioShowDetail
import app.di2.ApplicationComponent
import navigation2.AppNavigator
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ShortWindowTest {
    /** Scrolls the page to the control showing [text], as a swipe would, and checks that it then shows whole. */
    private fun assertCanBeScrolledTo(root: View, text: String) {
        fun control() = nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText(text) }
        val target = control()
        // The nearest enclosing node with a vertical scroll range is the one whose scrolling can
        // move the control.
        val scroll = generateSequence(target.parent) { it.parent }.firstOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config }
        // With no scrolling ancestor the control must already show whole.
        if (scroll != null) {
            // E.g. control bottom at 300 px and scroller bottom at 240 px gives 60; zero or less
            // scrolls nothing.
            val below = target.positionInRoot.y + target.size.height - scroll.positionInRoot.y - scroll.size.height
            if (below > 0) scroll.config[SemanticsActions.ScrollBy].action!!(0f, below)
            idle()
        }
        // A fresh lookup reads the positions after the scroll, since nodes() lays the screen out
        // first.
        val shown = control()
        val visible = shown.boundsInWindow
        // The window bounds are clipped, so a height below the node's own height means part is cut
        // off.
        assertTrue("$text: $visible of ${shown.size}", shown.size.height > 0 && visible.height >= shown.size.height)
    }

    @Test
    @Config(qualifiers = "w470dp-h240dp") // a turned phone's split-screen window
    fun theStationsTheLiveVideoAndTheRadioShowPagesReachTheirControlsInAShortWindow() = withStartedApp { controller, _ ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        // The Stations tab first asks for a station: the last of the four can be chosen as the others.
        click(root, "Stations")
        assertShows(root, listOf("KFM 94.5"))
        assertCanBeScrolledTo(root, "KFM 94.5")
        val navigator = (controller.get().application as App).generatedComponent().let { (it as ApplicationComponent).appNavigatorProvider.get() as AppNavigator }
        navigator.navigate(LivestreamContentDetail("livestream-kfm"))
        assertShows(root, listOf("KFM Live Video", "Play"))
        assertCanBeScrolledTo(root, "Play")
        navigator.navigate(RadioShowDetail("show-kfm-mornings"))
        assertShows(root, listOf("KFM Mornings", "Listen"))
        assertCanBeScrolledTo(root, "Listen")
    }
}
