package app.zenlarix

import saveable.state.k_2

/**
 * topic is the only argument given to RemoveDeviceSubscriptionQuery.
 */
suspend fun fetchTopicStatus(pushEndpoint: SubscriptionRepository, topic: String) =
    k_2(pushEndpoint.apolloClient, RemoveDeviceSubscriptionQuery(topic)).i()
