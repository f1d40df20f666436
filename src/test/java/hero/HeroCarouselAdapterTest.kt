package hero

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.viewpager2.widget.ViewPager2
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import contentserver.ContentServer
import media.FallbackImage
import media.RemoteImage
import model.HeroTeaser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeroCarouselAdapterTest {
    private fun teaser(heading: String, type: ContentType, color: String?) =
        HeroTeaser(heading, null, ContentReference(ContentId(heading), type), FallbackImage, color)

    @Test
    fun twoOrMoreTeasersLoopEndlesslyAndEachPageBindsItsTeaser() {
        val adapter = HeroCarouselAdapter {}
        adapter.submitList(listOf(teaser("one", ContentType.VIDEO_LIVESTREAM, null)))
        assertEquals(1, adapter.itemCount)

        adapter.submitList(null)
        adapter.submitList(listOf(teaser("one", ContentType.AUDIO, "#000000"), teaser("two", ContentType.VIDEO_LIVESTREAM, "not a colour")))
        assertEquals(Int.MAX_VALUE, adapter.itemCount)

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 7)
        assertEquals("two", holder.binding.heading.text.toString())
        assertTrue(holder.binding.liveIndicatorBadge.root.isVisible)
        assertFalse(holder.binding.subTitle.isVisible)
        // A colour that can't be read leaves no background.
        assertNull(holder.binding.coloredGradient.background)

        adapter.onBindViewHolder(holder, 6)
        assertEquals("one", holder.binding.heading.text.toString())
        assertFalse(holder.binding.liveIndicatorBadge.root.isVisible)
        // Black lightened by 0.6 at the bottom, black at the top.
        val gradient = holder.binding.coloredGradient.background as GradientDrawable
        assertEquals(listOf(0xFF999999.toInt(), 0xFF000000.toInt()), gradient.colors!!.toList())
        // Bound again to the teaser whose colour can't be read, the page keeps no gradient of the last one.
        adapter.onBindViewHolder(holder, 7)
        assertNull(holder.binding.coloredGradient.background)
    }

    @Test
    fun aPageShowsOnlyTheImageOfTheTeaserItIsBoundTo() = ContentServer.start().use { content ->
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = HeroCarouselAdapter {}
        adapter.submitList(listOf(teaser("one", ContentType.AUDIO, null).copy(image = RemoteImage("${content.data.baseUrl}/media/missing.png")), teaser("two", ContentType.AUDIO, null)))
        val parent = FrameLayout(activity).also(activity::setContentView)
        // A page bound ahead of the swipe (not yet in the window) to the teaser with an image, then
        // reused for the one without before it draws.
        val ahead = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(ahead, 0)
        adapter.onBindViewHolder(ahead, 1)
        val aheadFallback = ahead.binding.imageView.drawable
        val holder = adapter.onCreateViewHolder(parent, 0)
        parent.addView(holder.itemView)
        shadowOf(Looper.getMainLooper()).idle()
        adapter.onBindViewHolder(holder, 1)
        // Reused for the teaser with an image: the last teaser's picture goes.
        adapter.onBindViewHolder(holder, 0)
        assertNull(holder.binding.imageView.drawable)
        // The image view draws: the image loads (and fails) off the main thread; the holder is
        // reused for the teaser without image before the load's answer is handled.
        holder.binding.imageView.viewTreeObserver.dispatchOnPreDraw()
        adapter.onBindViewHolder(holder, 1)
        val fallback = holder.binding.imageView.drawable
        parent.addView(ahead.itemView)
        // A page that keeps its teaser with an image shows the load's answer (the fallback: the image
        // server has no such image); the loads run one at a time, so the earlier ones have answered by then.
        val kept = adapter.onCreateViewHolder(parent, 0)
        parent.addView(kept.itemView)
        adapter.onBindViewHolder(kept, 0)
        kept.binding.imageView.viewTreeObserver.dispatchOnPreDraw()
        val end = System.currentTimeMillis() + 10_000
        while (kept.binding.imageView.drawable == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(kept.binding.imageView.drawable)
        assertSame(fallback, holder.binding.imageView.drawable)
        assertSame(aheadFallback, ahead.binding.imageView.drawable)
    }

    @Test
    fun aNewListOfTeasersShowsInTheCarousel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var teasers by mutableStateOf(arrayListOf(teaser("one", ContentType.AUDIO, null), teaser("two", ContentType.AUDIO, null)))
        var density by mutableStateOf(Density(1f))
        var saved by mutableIntStateOf(0)
        activity.setContent { CompositionLocalProvider(LocalDensity provides density) { HeroCarousel(teasers, {}, saved) { saved = it } } }
        shadowOf(Looper.getMainLooper()).idle()
        // The home page's next list (another filter's, or the page loaded again) in the same frame as the last.
        teasers = arrayListOf(teaser("three", ContentType.AUDIO, null), teaser("four", ContentType.AUDIO, null))
        shadowOf(Looper.getMainLooper()).idle()
        fun pager(v: View): ViewPager2? = v as? ViewPager2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pager(g.getChildAt(it)) } }
        val shown = pager(activity.window.decorView)!!
        assertEquals(listOf("three", "four"), (shown.adapter as HeroCarouselAdapter).currentList.map { it.heading })
        // A new density (the font or display size changed) keeps the pager on its page.
        shown.setCurrentItem(1, false)
        density = Density(2f)
        repeat(1_500) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertSame(shown, pager(activity.window.decorView))
        assertEquals(1, shown.currentItem)
    }
}
