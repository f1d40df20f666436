/*
 * Runs one device through the subscription GraphQL calls against the content server held by the
 * class rule, in a fixed order, because each step reads the server state the step before left.
 * Each fetch helper returns a response whose dataAssertNoErrors gives typed fields. The checks
 * read either the topic lists returned or the HTTP status reported for the sync, subscribe,
 * unsubscribe and signOut mutations, whichever field the helper's response carries.
 */
package app.zenlarix

import contentserver.ContentServerRule
import org.junit.ClassRule
import app.graphql.ContentApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PushSubscriptionsGraphQlTest {
    companion object {
        @ClassRule @JvmField
        val server = ContentServerRule()
    }

    @Test
    fun aDeviceSubscribesToContentAndSignsOut() = runBlocking {
        val repository = SubscriptionRepository(ContentApi.apolloClient())

        assertEquals(listOf("breaking-news", "sport", "traffic"),
            fetchEditorialPushTopics(repository).dataAssertNoErrors.subscriptions.availableEditorialPushTopics.model!!.topics)
        assertTrue(fetchIsSubscribed(repository, "breaking-news").dataAssertNoErrors.subscriptions.isSubscribed.subscribed)
        assertFalse(fetchIsSubscribed(repository, "sport").dataAssertNoErrors.subscriptions.isSubscribed.subscribed)

        assertEquals(200, fetchTopicDetails(repository, "device-token-2").dataAssertNoErrors.subscriptions.syncDeviceSubscriptions.httpStatusCode)
        // Subscribing to episode-1 puts it after podcast-1, which the test never subscribed to, so
        // podcast-1 is already listed for this device on the server.
        assertEquals(200, fetchTopicPair(repository, "device-token-2", "episode-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode)
        assertEquals(listOf("podcast-1", "episode-1"),
            fetchSubscribedContent(repository).dataAssertNoErrors.subscriptions.subscriptions.model!!.topics)
        assertEquals(200, fetchTopicDetailsPair(repository, "device-token-2", "podcast-1").dataAssertNoErrors.subscriptions.unsubscribe.httpStatusCode)
        assertEquals(listOf("episode-1"), fetchSubscribedContent(repository).dataAssertNoErrors.subscriptions.subscriptions.model!!.topics)

        // Once signed out, the device's token is unknown to the server.
        assertEquals(200, fetchTopicStatus(repository, "device-token-2").dataAssertNoErrors.subscriptions.signOut.httpStatusCode)
        // A subscribe after signOut is answered with status 404 inside the data, not as a GraphQL
        // error, so dataAssertNoErrors still passes.
        assertEquals(404, fetchTopicPairSwapped(repository, "device-token-2", "video-1").dataAssertNoErrors.subscriptions.subscribe.httpStatusCode)
    }
}
