package app.zenlarix

import saveable.state.k_2

/**
 * Passes topic then category, the same order as fetchTopicPair.
 */
suspend fun fetchTopicPairSwapped(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = k_2(
    pushEndpoint.apolloClient,
    SubscribeContentMutation(
        topic,
        category
    )
).i()
