package app.zenlarix

import saveable.state.k_2

/**
 * topic is the only argument given to SyncDeviceSubscriptionQuery.
 */
suspend fun fetchTopicDetails(pushEndpoint: SubscriptionRepository, topic: String) =
    k_2(pushEndpoint.apolloClient, SyncDeviceSubscriptionQuery(topic)).i()
