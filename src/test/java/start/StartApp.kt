/*
 * Sets the servers' URLs as system properties before anything in the app starts, then does the
 * platform's startup steps by hand. It builds MainActivity with either a launcher intent or a link
 * intent and lets the main looper run so that loading can settle. With start.consent=accept it
 * clicks the consent button and settles again. It then draws the decor view into a bitmap and
 * walks the view tree, including the Compose semantics trees inside it, for visible texts. The
 * servers are closed in finally, whether or not a step failed.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import app.eventstream.StationStreamApi
import app.graphql.ContentApi
import com.google.firebase.provider.FirebaseInitProvider
import nowplaying.NowPlayingServer
import servers.keystore.AndroidKeyStoreStandIn
import contentserver.ContentServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import za.co.ellevio.plus.ui.MainActivity

/**
 * The README's start command: starts the stand-in servers on this machine (content and now-playing), points the app's settings
 * at them, launches MainActivity under Robolectric (optionally with the link given as -Dstart.link)
 * and writes what the screen shows to application/target/start/: screen.png and screen.txt (the
 * texts on screen, also printed).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val content = ContentServer.start()
        val nowPlaying = NowPlayingServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        try {
            // What the platform does at startup and Robolectric doesn't: the keystore, and the
            // manifest's providers (Firebase, then App Startup's initializers).
            AndroidKeyStoreStandIn.install()
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "za.co.ellevio.kfm945.firebaseinitprovider")
            Robolectric.setupContentProvider(InitializationProvider::class.java, "za.co.ellevio.kfm945.androidx-startup")
            val link = System.getProperty("start.link")
            // Without a link the intent is a plain ACTION_MAIN launch. A non-blank start.link
            // turns it into ACTION_VIEW with the link as its data.
            val intent = Intent(Intent.ACTION_MAIN).apply {
                if (!link.isNullOrBlank()) {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(link)
                }
            }
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // Twenty rounds of 250 ms looper time with 50 ms of real sleep each give 5 s on the
            // looper's clock and about 1 s of wall time.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                Thread.sleep(50)
            }
            val root = controller.get().window.decorView
            // The app asks for consent first; -Dstart.consent=accept taps "Accept all" as a user would.
            if (System.getProperty("start.consent") == "accept") {
                // findText returns null when no text matches, and then nothing is clicked.
                findText(root, "Accept all")?.performClick()
                repeat(20) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250))
                    Thread.sleep(50)
                }
            }
            // The output folder comes from start.out, with target/start as the default, and is
            // created if it is missing.
            val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
            // Each side is at least 1, because Bitmap.createBitmap rejects a width or height of 0,
            // which a view that was never laid out would report.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            File(out, "screen.txt").writeText(texts.joinToString("\n") + "\n")
            println("Screen (${out.absolutePath}/screen.png):")
            texts.forEach { println("  $it") }
        } finally {
            nowPlaying.close()
            content.close()
        }
    }

    /**
     * Searches depth-first, in child order, for a TextView whose whole text equals the given one,
     * ignoring case. The first match wins, and null means there is none.
     */
    private fun findText(view: View, text: String): View? = when {
        view is android.widget.TextView && view.text.toString().equals(text, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A Compose root is read through its unmerged semantics tree rather than as a TextView. A
     * TextView counts only when it is shown and its text is not blank. The children of any
     * ViewGroup are walked after the view itself, so texts come out in tree order.
     */
    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view is ViewRootForTest) {
            collectTexts(view.semanticsOwner.unmergedRootSemanticsNode, into)
        } else if (view is android.widget.TextView && view.isShown && view.text.isNotBlank()) {
            into += view.text.toString()
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
        }
    }

    /**
     * Adds the node's text entries, then its content descriptions in brackets to tell them apart,
     * then its children's entries, depth first.
     */
    private fun collectTexts(node: SemanticsNode, into: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { into += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { into += "[$it]" }
        node.children.forEach { collectTexts(it, into) }
    }
}
