package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * Both arguments are strings, so swapping them still compiles. Keep topic first.
 */
suspend fun fetchTopicPair(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = ApolloCall(
    pushEndpoint.apolloClient,
    SubscribeContentMutation(
        topic,
        category
    )
).i()
