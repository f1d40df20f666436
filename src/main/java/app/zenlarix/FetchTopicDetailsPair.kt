package app.zenlarix

import saveable.state.k_2

/**
 * Both arguments are strings, so swapping them still compiles. Keep topic first.
 */
suspend fun fetchTopicDetailsPair(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = k_2(
    pushEndpoint.apolloClient,
    UnsubscribeContentMutation(
        topic,
        category
    )
).i()
