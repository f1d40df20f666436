package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * Callable only from a coroutine. It builds a fresh query on every call.
 */
suspend fun fetchEditorialPushTopics(pushEndpoint: SubscriptionRepository) =
    ApolloCall(pushEndpoint.apolloClient, EditorialPushTopicsQuery()).i()
