/*
 * Executes RemoveDeviceSubscriptionQuery for topic through the repository's client and returns the
 * result.
 */
package app.zenlarix

suspend fun fetchTopicStatus(pushEndpoint: SubscriptionRepository, topic: String) =
    pushEndpoint.apolloClient.query(RemoveDeviceSubscriptionQuery(topic)).execute()
