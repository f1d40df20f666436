package za.co.ellevio.plus

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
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
class NewsStartTest {
    @Test
    fun aLinkToANewsArticleOpensTheArticle() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            AndroidKeyStoreStandIn.install()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/news/water-restrictions-eased"))
            val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            // The link is looked up on the content server, then the article: wait (in real time) for it.
            val expected = listOf("Water restrictions eased", "Dam levels are up after the rains.", "Every drop saved made this possible.")
            var shown = texts(controller.get().window.decorView)
            repeat(150) {
                if (!shown.containsAll(expected)) {
                    Thread.sleep(100)
                    shadowOf(Looper.getMainLooper()).idle()
                    shown = texts(controller.get().window.decorView)
                }
            }
            assertTrue(shown.toString(), shown.containsAll(expected))
        } finally {
            content.close()
        }
    }
}
