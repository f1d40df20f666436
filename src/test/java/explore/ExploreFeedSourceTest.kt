/*
 * Tests the explore feed source, built from an Apollo client, a TimeTrackerState and a
 * ContentStateStore, and the observer that fills that tracker. loadFeedByMediaType emits Loading
 * and then a success or error result. It emits both again once the tracker reports a long enough
 * stay in the background, which BackgroundTimeObserver writes on resume. The feed tests use the
 * content server held by the class rule, except the one given an unreachable address.
 */
package explore

import ads.config.ExploreDataSources
import app.content4.ContentId
import app.content4.ContentReference
import app.content4.ContentType
import app.content4.MediaTypeFilter
import app.content5.ExploreDependencies
import app.content5.ExplorePageData
import app.contentstate.ContentStateStore
import app.graphql.ContentApi
import androidx.lifecycle.LifecycleOwner
import app.playback.timing.BackgroundTimeObserver
import app.playback.timing.TimeTrackerState
import app.result.ApiErrorResult
import app.result.ApiSuccessResult
import app.result.Loading
import app.result.NetworkError
import com.apollographql.apollo3.ApolloClient
import contentserver.ContentServerRule
import hero.heroTeasers
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import media.FallbackImage
import media.RemoteImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test

class ExploreFeedSourceTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    /**
     * A fresh tracker by default, for tests that don't drive reloads.
     */
    private fun feed(client: ApolloClient, tracker: TimeTrackerState = TimeTrackerState()) =
        ExploreFeedSource(ExploreDataSources(ExploreDependencies(client, tracker), ContentStateStore()), 0)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theFeedLoadsAtOnceAndAgainOnlyAfterAMinuteOrMoreInTheBackground() = runBlocking {
        val tracker = TimeTrackerState()
        // An unlimited channel lets the collector send without suspending, so every state waits in
        // order until next() takes it.
        val states = Channel<Any?>(Channel.UNLIMITED)
        val job = launch { feed(ContentApi.apolloClient(), tracker).loadFeedByMediaType(MediaTypeFilter.VIDEO).collect { states.send(it) } }
        // Each wait fails the test with a timeout after 10 s.
        val next = suspend { withTimeout(10_000) { states.receive() } }

        assertEquals(Loading, next())
        val page = (next() as ApiSuccessResult<ExplorePageData>).data
        assertEquals(listOf("Watch again", "KFM Live Video"), page.heroTeasers().map { it.heading })

        tracker.state.value = 30.seconds
        // Thirty seconds in the background is not enough: nothing arrives within 500 ms.
        assertNull(withTimeoutOrNull(500) { states.receive() })

        tracker.state.value = 1.minutes
        assertEquals(Loading, next())
        assertTrue(next() is ApiSuccessResult<*>)
        // runBlocking waits for its child coroutines and the feed keeps collecting, so the job is
        // cancelled for the test to end.
        job.cancel()
    }

    @Test
    fun theProcessLifecycleWritesEachStayInTheBackgroundWhenTheAppComesBack() {
        val tracker = TimeTrackerState()
        val observer = BackgroundTimeObserver(tracker)
        // Reading lifecycle throws, so the observer calls below would fail if they read it.
        val app = object : LifecycleOwner { override val lifecycle get() = error("not read") }
        observer.onResume(app)
        Thread.sleep(30)
        observer.onPause(app)
        // A pause writes nothing; only the next resume records the time since that pause, here at
        // least 300 ms.
        assertEquals(Duration.ZERO, tracker.state.value)
        Thread.sleep(300)
        observer.onResume(app)
        assertTrue(tracker.state.value >= 300.milliseconds)
        // The next stay replaces the last one: a short one does not add up to a reload.
        observer.onPause(app)
        observer.onResume(app)
        assertTrue(tracker.state.value < 200.milliseconds)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theHeroTeasersOfThePageKeepTheirContentAndATeaserWithoutImageShowsTheFallback() = runBlocking {
        // take(2) keeps Loading and the first result, then ends the collection.
        val states = withTimeout(10_000) { feed(ContentApi.apolloClient()).loadFeedByMediaType(MediaTypeFilter.ALL).take(2).toList() }
        val teasers = (states[1] as ApiSuccessResult<ExplorePageData>).data.heroTeasers()

        assertEquals(5, teasers.size)
        assertEquals(ContentReference(ContentId("livestream-kfm"), ContentType.VIDEO_LIVESTREAM), teasers[3].content)
        assertTrue((teasers[0].image as RemoteImage).url.endsWith("/media/hero-money.jpg?crop=4x5_medium"))
        assertEquals(ContentReference(ContentId("news-1"), ContentType.NEWS), teasers[4].content)
        assertEquals(FallbackImage, teasers[4].image)
    }

    @Test
    fun aServerThatCannotBeReachedGivesTheNetworkError() = runBlocking {
        // Port 1 on localhost, where the connection is expected to fail, so the request ends in a
        // network error instead of a server answer.
        val unreachable = ApolloClient.Builder().serverUrl("http://localhost:1/graphql").build()
        val states = withTimeout(10_000) { feed(unreachable).loadFeedByMediaType(MediaTypeFilter.ALL).take(2).toList() }

        assertEquals(listOf(Loading, ApiErrorResult(NetworkError)), states)
    }
}
