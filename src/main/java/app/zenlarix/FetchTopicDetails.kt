/*
 * Executes SyncDeviceSubscriptionQuery for topic through the repository's client and returns the
 * result.
 */
package app.zenlarix

suspend fun fetchTopicDetails(pushEndpoint: SubscriptionRepository, topic: String) =
    pushEndpoint.apolloClient.query(SyncDeviceSubscriptionQuery(topic)).execute()
