/*
 * Fetches the explore page through ExplorePageFetchLambda and checks that each hero teaser's
 * detail comes back as the generated variant of its GraphQL type. The second argument is a media
 * type filter: null returns every teaser, and VIDEO keeps only the video items. A cast to each
 * variant fails the test if the server returns another type. The OtherTeaserDetail case shows what
 * a type with no fragment on this page keeps.
 */
package app.content5

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content4.MediaTypeFilter
import app.graphql.ContentApi
import app.playback.timing.TimeTrackerState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ExplorePageGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Test
    fun heroTeasersOfEveryKindAndTheLiveVideoStreams() = runBlocking {
        val deps = ExploreDependencies(ContentApi.apolloClient(), TimeTrackerState())

        val explore = ExplorePageFetchLambda(deps, null).dataAssertNoErrors.homeContent.explore!!
        // Each entry is asserted non-null, so a null item in the list fails here.
        val heroes = explore.heroReelDetail!!.heroTeaserList!!.map { it!! }
        assertEquals(listOf("Money Matters", "KFM Mornings", "Watch again", "KFM Live Video", "Water restrictions eased"), heroes.map { it.headline })
        // Only the suffix is checked, because the host comes from the server's URL.
        assertTrue(heroes[0].teaserImage!!.uri!!.endsWith("/media/hero-money.jpg?crop=4x5_medium"))

        // Each detail comes back as the variant of its type, with its own fragment read.
        val podcast = heroes[0].teaserDetail as AudioPodcastPublishedContentTeaserDetail
        assertEquals("Money Matters", podcast.audioPodcastContent.headline)
        assertEquals("LEHV6nWB2yk8", (podcast.audioPodcastContent.headerImage as ImageHeaderData3).onImagePublishedMedia.blurHashString)
        val radio = heroes[1].teaserDetail as RadioDetailPublishedContentTeaserDetail
        assertEquals("show-kfm-mornings", radio._id)
        assertTrue(radio.onRadioDetailPublishedContent.headerImage.url!!.endsWith("/media/kfm-mornings.jpg?crop=1x1_medium"))
        // The radio detail carries no podcast fragment, so that field stays null.
        assertNull(radio.onAudioPodcastPublishedContent)
        val video = heroes[2].teaserDetail as VideoTeaserDetailPublishedContentTeaserDetail
        assertTrue(video.videoTeaserContent.headerImage.url!!.endsWith("/media/marathon.jpg?crop=16x9_medium"))
        val livestream = heroes[3].teaserDetail as LivestreamVideoPublishedContentTeaserDetail
        // publishedAt is checked as raw unix seconds.
        assertEquals(1765785600, livestream.onLivestreamVideoPublishedContent.publishedAt.unixSeconds)
        // A news article has no fragment on the explore page: only its type and id are read.
        val news = heroes[4].teaserDetail as OtherTeaserDetail
        assertEquals("NewsTeaserDetailPublishedContent" to "news-1", news.__typename to news._id)
        // None of the typed fragment fields is set for the news item.
        assertTrue(listOf(news.radioDetail, news.audioTeaserDetail, news.videoTeaserDetail, news.audioPodcast, news.videoPodcast, news.livestreamVideo).all { it == null })

        val streams = explore.livestreamDetail!!.livestreamTeaserList!!.map { it!! }
        assertEquals(listOf("KFM Live Video", "702 Live Video", "Studio Cam"), streams.map { it.title })
        // The third stream has no header image, so its field is null.
        assertNull(streams[2].headerImage)

        // The video filter keeps the video and the live video.
        val videoOnly = ExplorePageFetchLambda(deps, MediaTypeFilter.VIDEO).dataAssertNoErrors.homeContent.explore!!
        // With the VIDEO filter, the hero reel keeps only the video and the livestream, in that
        // order.
        assertEquals(listOf("video-1", "livestream-kfm"), videoOnly.heroReelDetail!!.heroTeaserList!!.map { it!!.teaserDetail!!._id })
    }
}
