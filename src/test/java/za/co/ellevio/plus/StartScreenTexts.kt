package za.co.ellevio.plus

import android.content.Intent
import android.net.Uri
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import servers.keystore.AndroidKeyStoreStandIn
import za.co.ellevio.plus.ui.MainActivity

/** Lets the main looper run two seconds of the app's time. */
internal fun idle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
    Thread.sleep(20)
}

/** The texts on screen under view: shown text views and the texts of Compose's semantics. */
internal fun texts(view: View, into: MutableList<String> = mutableListOf()): List<String> {
    if (view is ViewRootForTest) texts(view.semanticsOwner.unmergedRootSemanticsNode, into)
    if (view is TextView && view.isShown) into += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into)
    return into
}

private fun texts(node: SemanticsNode, into: MutableList<String>) {
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
    node.children.forEach { texts(it, into) }
}

// The compose view is measured and laid out first (as the test rule does), so that lazy lists
// compose their items.
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun nodes(view: View, into: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
    if (view is ViewRootForTest) {
        view.measureAndLayoutForTest()
        collect(view.semanticsOwner.unmergedRootSemanticsNode, into)
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), into)
    return into
}

private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
    into += node
    node.children.forEach { collect(it, into) }
}

internal fun SemanticsNode.hasText(text: String): Boolean =
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it == text } || children.any { it.hasText(text) }

/** Clicks the Compose node under view that can be clicked and shows text (or has it as its description). */
internal fun click(view: View, text: String) {
    nodes(view).first { SemanticsActions.OnClick in it.config && it.hasText(text) }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Starts the app's MainActivity (on [link], if given) with the content API pointed at a stand-in
 * content server on this machine, lets it run two seconds and runs [check] on it; the server closes
 * after.
 */
internal fun withStartedApp(link: String? = null, check: (controller: ActivityController<MainActivity>, content: ContentServer) -> Unit) {
    val content = ContentServer.start()
    System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
    try {
        AndroidKeyStoreStandIn.install()
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        check(controller, content)
    } finally {
        content.close()
    }
}

/** Taps "Accept all" on the consent prompt that the app shows first. */
internal fun acceptConsent(root: View) {
    fun find(v: View): View? = if (v is TextView && v.text.toString().equals("Accept all", true)) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
    find(root)!!.performClick()
    idle()
}

/**
 * The texts on screen under root once all of [expected] show (and [absent] doesn't), waiting in real
 * time (15 s at most) while the app's clock moves [clockMs] a step; else the last texts. The screen
 * is laid out first (nodes), so that its lists compose their items.
 */
internal fun awaitTexts(root: View, expected: List<String>, clockMs: Long = 0, absent: String? = null): List<String> {
    var shown = nodes(root).let { texts(root) }
    repeat(150) {
        if (!shown.containsAll(expected) || absent in shown) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(clockMs))
            shown = nodes(root).let { texts(root) }
        }
    }
    return shown
}

/** Waits for [expected] on screen under root (the app's clock moving), and none of [absent]. */
internal fun assertShows(root: View, expected: List<String>, absent: String? = null) {
    val shown = awaitTexts(root, expected, clockMs = 100, absent = absent)
    assertTrue(shown.toString(), shown.containsAll(expected) && absent !in shown)
}
