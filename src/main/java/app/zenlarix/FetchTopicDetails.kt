package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * topic is the only argument given to SyncDeviceSubscriptionQuery.
 */
suspend fun fetchTopicDetails(pushEndpoint: SubscriptionRepository, topic: String) =
    ApolloCall(pushEndpoint.apolloClient, SyncDeviceSubscriptionQuery(topic)).i()
