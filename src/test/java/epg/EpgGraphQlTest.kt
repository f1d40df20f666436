/*
 * Checks the programme guide query twice: once against the content server held by the class rule,
 * and once on a hand-written JSON response. The first test reads one station's day through
 * fetchEpg and checks headlines, start times, durations and teasers. The second parses a response
 * directly and maps its entry with toScheduleResult, so no server is involved.
 */
package epg

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.bookmarks3.ApolloClientHolder
import app.graphql.ContentApi
import app.radio.model.StationType
import app.schedule.toScheduleResult
import com.apollographql.apollo3.api.parseJsonResponse
import java.time.LocalDateTime
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import types.Station

class EpgGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Test
    fun theProgrammeOfAStationOnADay() = runBlocking {
        val date = LocalDate.of(2025, 11, 12)
        val items = fetchEpg(ApolloClientHolder(ContentApi.apolloClient()), StationType.STATION_702, date)
            .dataAssertNoErrors.stationsTab.epg!!.items!!
        assertEquals(listOf("Early Edition", "The Afternoon Show"), items.map { it!!.headline })
        // Start times are epoch seconds of Johannesburg local time. The first show starts at local
        // midnight and the second 12 × 3600 = 43 200 s later, which is also the first show's
        // duration.
        val midnight = date.atStartOfDay(ZoneId.of("Africa/Johannesburg")).toEpochSecond()
        assertEquals(midnight.toInt(), items[0]!!.startTimeUnixSeconds)
        assertEquals((midnight + 12 * 3600).toInt(), items[1]!!.startTimeUnixSeconds)
        assertEquals(12 * 3600, items[0]!!.durationInSeconds)
        // The cast fails the test if the teaser comes back as any other GraphQL type.
        val teaser = items[0]!!.teaserDetail as BaseDetailPagePublishedContentTeaserDetail
        assertEquals("show-702-early", teaser.onBaseDetailPagePublishedContent._id)
        assertEquals("LEHLk~WB2yk8", teaser.onBaseDetailPagePublishedContent.headerImage.onImagePublishedMedia!!.blurHashString)
        // A show without a detail page has no teaser.
        assertNull(items[1]!!.teaserDetail)
    }

    @Test
    fun anEntryWhoseTeaserIsNoDetailPageKeepsItsHeadlineAndOpensNothing() {
        // A teaser of a type outside BaseDetailPagePublishedContent carries only its __typename.
        val items = GetEpgDataQuery(Station.STATION_702, "2025-11-12").parseJsonResponse(
            """{"data":{"stationsTab":{"epg":{"items":[{"fallbackHeaderImage":null,"teaserDetail":{"__typename":"ExternalLinkPublishedContent"},"durationInSeconds":600,"startTimeUnixSeconds":1762898400,"headline":"News"}]}}}}"""
        ).dataAssertNoErrors.stationsTab.epg!!.items!!
        // The !! shows toScheduleResult can return null; for this entry it must give a result.
        val result = items.single()!!.toScheduleResult(LocalDateTime.now())!!
        assertEquals("News", result.headline)
        assertNull(result.item)
    }
}
