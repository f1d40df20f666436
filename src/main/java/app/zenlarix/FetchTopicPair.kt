package app.zenlarix

import saveable.state.k_2

/**
 * Both arguments are strings, so swapping them still compiles. Keep topic first.
 */
suspend fun fetchTopicPair(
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
