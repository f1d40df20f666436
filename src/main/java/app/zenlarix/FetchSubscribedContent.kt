package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * Callable only from a coroutine. It builds a fresh query on every call.
 */
suspend fun fetchSubscribedContent(pushEndpoint: SubscriptionRepository) =
    ApolloCall(pushEndpoint.apolloClient, GetSubscribedContentQuery()).i()
