package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * topic is passed unchanged as the query's required $topic variable.
 */
suspend fun fetchIsSubscribed(pushEndpoint: SubscriptionRepository, topic: String) =
    ApolloCall(pushEndpoint.apolloClient, IsSubscribedToEditorialPushTopicsQuery(topic)).i()
