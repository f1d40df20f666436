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
import org.robolectric.Shadows.shadowOf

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
    config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.hasText(text) }

/** Clicks the Compose node under view that can be clicked and shows text. */
internal fun click(view: View, text: String) {
    nodes(view).first { SemanticsActions.OnClick in it.config && it.hasText(text) }.config[SemanticsActions.OnClick].action!!.invoke()
}
