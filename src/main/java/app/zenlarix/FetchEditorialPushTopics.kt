package app.zenlarix

import saveable.state.k_2

/**
 * Callable only from a coroutine. It builds a fresh query on every call.
 */
suspend fun fetchEditorialPushTopics(pushEndpoint: SubscriptionRepository) =
    k_2(pushEndpoint.apolloClient, EditorialPushTopicsQuery()).i()
