/*
 * Loads content detail headers through ContentDetailRepository against a shared content server. It
 * checks both the mapped models and the previews the repository stores as it loads. Each load
 * collects the whole flow, requires Loading first, and returns the success data or else the last
 * state, so error cases can be checked by type. JUnit makes a new instance for each test, so every
 * test starts with an empty ContentStateStore, and its contents show which loads stored a preview.
 */
package app.content.detail

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.content.model.Audio
import app.content.model.Podcast
import app.content.model.Season
import app.content.model.Video
import app.content4.BrightcoveMediaId
import app.content4.ContentId
import app.content4.ContentType
import app.content4.ImageUrls
import app.contentstate.ContentStateStore
import app.episodes.ApolloSource
import app.graphql.ContentApi
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.Loading
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class ContentDetailGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    private val previews = ContentStateStore()
    private val repository = ContentDetailRepository(ApolloSource(ContentApi.apolloClient()), previews)

    /**
     * Returns the unwrapped data of an ApiSuccessResult; any other final state is returned as it
     * is.
     */
    private fun load(id: String, type: ContentType): Any? = runBlocking {
        val states = repository.loadContentDetail(id, type).toList()
        assertEquals(Loading, states.first())
        (states.last() as? ApiSuccessResult<*>)?.data ?: states.last()
    }

    @Test
    fun videoAndAudioDetailHeaders() {
        // Image URLs are built on the server's host without the /graphql path.
        val host = server.url.removeSuffix("/graphql")

        // A premium podcast video and a season's episode.
        val video = load("detail-video-1", ContentType.VIDEO) as Video
        assertEquals("Live in studio: The Kiffness", video.headline)
        assertEquals("Studio Sessions", video.overline)
        assertTrue(video.isPremiumContent)
        assertEquals(Podcast("Studio Sessions", ContentId("detail-podcast-1")), video.relatedContent)
        assertEquals(ImageUrls("$host/media/kiffness.jpg?crop=16x9_medium", blurHash = "LKiff3ss"), video.imageSrc)
        assertEquals(BrightcoveMediaId("6401"), video.mediaId)
        // Compared as a Kotlin Duration, here 750 seconds.
        assertEquals(12.minutes + 30.seconds, video.duration)
        assertEquals("Lerato M", video.auditInformation.authorName)
        assertEquals("/podcasts/studio-sessions/the-kiffness", video.relativePathUrl.value)
        val episode = load("detail-s1e2", ContentType.VIDEO) as Video
        assertEquals(Season("Road Trip: Season 1", ContentId("detail-season-1")), episode.relatedContent)
        assertFalse(episode.isPremiumContent)

        // A podcast episode and a premium interview without a podcast.
        val audio = load("detail-audio-1", ContentType.AUDIO) as Audio
        assertEquals("Morning Drive", audio.overline)
        assertEquals(Podcast("Morning Drive", ContentId("detail-podcast-2")), audio.relatedContent)
        assertEquals("News", audio.category?.value)
        assertEquals(ImageUrls("$host/media/petrol.jpg?crop=4x3_large"), audio.imageSrc)
        assertEquals(18.minutes, audio.duration)
        val interview = load("detail-audio-2", ContentType.AUDIO) as Audio
        assertTrue(interview.isPremiumContent)
        assertNull(interview.relatedContent)

        // Each header is the preview of its content.
        assertEquals("The petrol price", previews.readOnlyState.value[ContentId("detail-audio-1")]?.title)
        // The four successful loads in this test store four previews, one per content id.
        assertEquals(4, previews.readOnlyState.value.size)
    }

    @Test
    fun contentThatIsNotThereOrNotOfTheTypeAskedIsAnError() {
        assertTrue(load("no-such-content", ContentType.AUDIO) is ApiErrorResult)
        // An audio item asked for as a video has no video fragment.
        assertTrue(load("detail-audio-1", ContentType.VIDEO) is ApiErrorResult)
        // Other content types are not asked for at all: the one state is the error.
        val states = runBlocking { repository.loadContentDetail("detail-video-1", ContentType.NEWS).toList() }
        assertTrue(states.single() is ApiErrorResult)
        // Failed loads store no preview.
        assertTrue(previews.readOnlyState.value.isEmpty())
    }
}
