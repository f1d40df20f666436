package za.co.ellevio.plus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.graphql.ContentApi
import contentserver.ContentServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class HomeTabStartTest {
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun textViews(view: View, into: MutableList<String> = mutableListOf()): List<String> {
        if (view is TextView && view.isShown) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), into)
        return into
    }

    private fun composeRoots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) } else emptyList())

    /** Clicks the clickable node around the Compose text [text]. */
    private fun click(node: SemanticsNode, text: String): Boolean {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            var clickable: SemanticsNode? = node
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            clickable?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
            return clickable != null
        }
        return node.children.any { click(it, text) }
    }

    @Test
    fun theHomeTabShowsTheExplorePagesHeroTeasers() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            AndroidKeyStoreStandIn.install()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            val root = controller.get().window.decorView
            fun accept(v: View): View? = if (v is TextView && v.text.toString().equals("Accept all", true)) v
                else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { accept(v.getChildAt(it)) } else null
            accept(root)!!.performClick()
            idle()
            // The app starts on the stations tab (the start-tab setting's default): open the home tab.
            assertTrue(composeRoots(root).any { click(it, "Home") })
            // The home tab loads the explore page from the content server: wait (in real time) for
            // the hero carousel's first page.
            var shown = textViews(root)
            repeat(150) {
                if ("Money Matters" !in shown) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    shown = textViews(root)
                }
            }
            assertTrue(shown.toString(), shown.containsAll(listOf("Money Matters", "Personal finance, weekly")))
        } finally {
            content.close()
        }
    }
}
