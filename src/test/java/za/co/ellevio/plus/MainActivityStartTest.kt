package za.co.ellevio.plus

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.net.Uri
import app.eventstream.StationStreamApi
import app.graphql.ContentApi
import nowplaying.NowPlayingServer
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
class MainActivityStartTest {
    @Test
    fun theAppAsksForConsentFirstThenShowsTheMainScreenWithItsTabs() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            AndroidKeyStoreStandIn.install()
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            val root = controller.get().window.decorView
            assertTrue(texts(root).toString(), "Accept all" in texts(root).map { it.trim() }.map { if (it.equals("Accept all", true)) "Accept all" else it })

            fun find(v: View): View? = if (v is TextView && v.text.toString().equals("Accept all", true)) v
                else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
            find(root)!!.performClick()
            idle()

            val shown = texts(root)
            assertTrue(shown.toString(), shown.containsAll(listOf("Home", "Stations", "Profile")))
        } finally {
            content.close()
        }
    }

    @Test
    fun aLinkToAStationPageOpensThatStationsPage() {
        val content = ContentServer.start()
        val nowPlaying = NowPlayingServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        System.setProperty(StationStreamApi.SERVER_URL_SETTING, nowPlaying.url)
        try {
            AndroidKeyStoreStandIn.install()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/kfm"))
            val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            idle()
            val shown = texts(controller.get().window.decorView)
            // The show on air depends on the time of day (KFM Mornings 06:00-10:00, KFM Hits from 10:00).
            assertTrue(shown.toString(), shown.containsAll(listOf("KFM", "Change station")) && shown.any { it in setOf("KFM Overnight", "KFM Mornings", "KFM Hits") })
        } finally {
            nowPlaying.close()
            content.close()
        }
    }

    @Test
    fun aLinkToAnEpisodeOpensItsDetailScreen() {
        val content = ContentServer.start()
        System.setProperty(ContentApi.SERVER_URL_SETTING, content.url)
        try {
            AndroidKeyStoreStandIn.install()
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamhub.example/podcasts/morning-drive/petrol-price"))
            val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
            idle()
            // The link's content is looked up on the content server first: wait (in real time, the
            // clock of the app standing still) for its screen.
            val expected = listOf("The petrol price", "Morning Drive")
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
