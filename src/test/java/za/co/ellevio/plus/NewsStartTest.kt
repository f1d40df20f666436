package za.co.ellevio.plus

import android.content.res.Configuration
import android.graphics.Color
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import app.ui.text.BulletLeadingMarginSpan
import com.google.android.gms.ads.admanager.AdManagerAdView
import navigation.ExternalLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsStartTest {
    @Test
    fun aLinkToANewsArticleOpensTheArticleAndItsSectionsOpenAnother() = withStartedApp("https://www.streamhub.example/news/water-restrictions-eased") { controller, _ ->
        // The link is looked up on the content server, then the article, its image's caption and its blocks' titles: wait (in real time) for it.
        val expected = listOf("Water restrictions eased", "Dam levels are up after the rains.", "Every drop saved made this possible.", "The dam wall", "Listen: the budget episode", "Dam levels")
        val shown = awaitTexts(controller.get().window.decorView, expected)
        assertTrue(shown.toString(), shown.containsAll(expected))
        // Its rich text: the link opens, the list's bullet is drawn in the margin.
        val richView = textViews(controller.get().window.decorView).first { it.text.startsWith("Water restrictions in the city") }
        // Drawn opaque (the theme's Material tones stood unspecified: clear).
        assertEquals(0xFF, Color.alpha(richView.currentTextColor))
        val rich = richView.text as Spanned
        assertEquals("https://www.city.example/water", rich.getSpans(0, rich.length, URLSpan::class.java).single().url)
        assertEquals(1, rich.getSpans(0, rich.length, BulletLeadingMarginSpan::class.java).size)
        // A larger font chosen while it shows (the activity stays): its text grows with the page's.
        controller.configurationChange(Configuration(controller.get().resources.configuration).apply { fontScale = 1.3f })
        idle()
        assertEquals(richView.textSize * 1.3f, textViews(controller.get().window.decorView).first { it.text.startsWith("Water restrictions in the city") }.textSize, 1f)

        // Below it, its sections: another article, which a tap opens.
        assertShows(controller.get().window.decorView, listOf("More news", "Derby ends level"))
        click(controller.get().window.decorView, "Derby ends level")
        assertShows(controller.get().window.decorView, listOf("Derby ends level", "Two late goals share the points."), absent = "Water restrictions eased")
    }

    @Test
    @Config(qualifiers = "h1200dp") // the whole feed, its ads included, on one screen
    fun theHomeTabsNewsChipOpensTheFeedWhoseTopicsAndArticlesOpen() = withStartedApp { controller, content ->
        val root = controller.get().window.decorView
        acceptConsent(root)
        click(root, "Home")
        assertShows(root, listOf("Audio", "News"))
        click(root, "News")
        // The topics, "All News" first and selected: the latest articles of every topic, trending and breaking ones labelled.
        assertShows(root, listOf("All News", "Politics", "Sport", "Business", "Marathon in pictures", "Restrictions eased", "Trending", "Breaking"))
        // Above them, the feed's ad for a signed-out user at the page's first position; below them, its closing banner at the second.
        assertEquals("unregistered", adViews(root).first().request!!.customTargeting.getString("user_type"))
        assertEquals(listOf("1", "2"), adViews(root).map { it.request!!.customTargeting.getString("position") })
        // While the topic's articles load (the content server held), the last topic's are gone.
        synchronized(content.data) {
            click(root, "Sport")
            idle()
            assertTrue(texts(root).toString(), "Restrictions eased" !in nodes(root).let { texts(root) })
        }
        assertShows(root, listOf("Marathon in pictures", "Derby ends level"), absent = "Restrictions eased")
        // Sport's chip is now the selected one.
        assertEquals(listOf("Sport"), listOf("All News", "Politics", "Sport", "Business").filter { topic ->
            nodes(root).first { SemanticsActions.OnClick in it.config && it.hasText(topic) }.config.getOrNull(SemanticsProperties.Selected) == true
        })
        // "More news" opens the news portal in the browser.
        click(root, "More news")
        idle()
        assertEquals(ExternalLinks.newsUrl() + "/", shadowOf(controller.get()).nextStartedActivity.dataString)
        click(root, "Marathon in pictures")
        assertShows(root, listOf("Marathon in pictures", "City marathon highlights"), absent = "Politics")
        // Back from the article to the feed, whose Back returns to the home tab.
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(root, listOf("All News", "Politics"), absent = "City marathon highlights")
        click(root, "Back")
        assertShows(root, listOf("Audio", "News"), absent = "All News")
    }

    private fun adViews(view: View): List<AdManagerAdView> = views(view).filterIsInstance<AdManagerAdView>()

    private fun textViews(view: View): List<TextView> = views(view).filterIsInstance<TextView>()

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())
}
