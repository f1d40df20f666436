package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * topic is the only argument given to RemoveDeviceSubscriptionQuery.
 */
suspend fun fetchTopicStatus(pushEndpoint: SubscriptionRepository, topic: String) =
    ApolloCall(pushEndpoint.apolloClient, RemoveDeviceSubscriptionQuery(topic)).i()
