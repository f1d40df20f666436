/*
 * Builds schedule items from a detail page, a fallback image, a duration in seconds and a start in
 * epoch seconds. It checks what toScheduleResult makes of them at a given moment: whether the show
 * is live, when it ends and which image it shows. An item with no duration yields null.
 */
package app.schedule

import app.content4.ContentType
import app.content4.EmptyImage
import app.content4.ImageUrls
import epg.BaseDetailPagePublishedContentTeaserDetail
import epg.ImagePublishedMediaHeaderImage
import epg.Item
import epg.OnBaseDetailPagePublishedContent
import epg.OnImagePublishedMedia
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScheduleResultTest {
    private val start = LocalDateTime.of(2025, 3, 10, 6, 0)
    /**
     * The start is taken in the system default zone as epoch seconds, the form in which Item
     * receives its start.
     */
    private val startSeconds = start.atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
    private val show = BaseDetailPagePublishedContentTeaserDetail("RadioDetailPublishedContent", OnBaseDetailPagePublishedContent(
        "show-1", ImagePublishedMediaHeaderImage("ImagePublishedMedia", "https://img.example/show.jpg", OnImagePublishedMedia("LKN]")), "Mornings"))

    @Test
    fun aShowIsLiveFromItsStartToItsEndBothIncluded() {
        // A duration of 4 * 3600 = 14,400 seconds, so the show runs from 06:00 to 10:00.
        val item = Item(null, show, 4 * 3600, startSeconds, "Mornings")

        // Checked one second before the start, at the start, two hours in, at the end and one
        // second after the end: only the outer two are not live.
        assertEquals(listOf(false, true, true, true, false),
            listOf(start.minusSeconds(1), start, start.plusHours(2), start.plusHours(4), start.plusHours(4).plusSeconds(1))
                .map { item.toScheduleResult(it)!!.isLive })
        val result = item.toScheduleResult(start)!!
        // The end is the start plus 14,400 seconds, which is 10:00.
        assertEquals(start.plusHours(4), result.end)
        assertEquals(ContentType.RADIO, result.item!!.type)
    }

    @Test
    fun aShowTakesItsPagesImageElseItsFallbackAndOneWithoutTimesIsLeftOut() {
        // With a detail page, the page's image (with its blur hash) wins over the fallback.
        assertEquals(ImageUrls("https://img.example/show.jpg", blurHash = "LKN]"), Item("https://img.example/fallback.jpg", show, 60, startSeconds, "Mornings").toScheduleResult(start)!!.image)
        // Without a detail page the fallback URL is used, and it carries no blur hash.
        assertEquals(ImageUrls("https://img.example/fallback.jpg"), Item("https://img.example/fallback.jpg", null, 60, startSeconds, "News").toScheduleResult(start)!!.image)
        assertEquals(EmptyImage, Item(null, null, 60, startSeconds, "News").toScheduleResult(start)!!.image)
        // With a null duration the item yields no result, even though it has a show and a start.
        assertNull(Item(null, show, null, startSeconds, "Mornings").toScheduleResult(start))
    }
}
