package app.zenlarix

import saveable.state.k_2

/**
 * topic is passed unchanged as the query's required $topic variable.
 */
suspend fun fetchIsSubscribed(pushEndpoint: SubscriptionRepository, topic: String) =
    k_2(pushEndpoint.apolloClient, IsSubscribedToEditorialPushTopicsQuery(topic)).i()
