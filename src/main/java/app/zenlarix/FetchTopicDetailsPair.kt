package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * Both arguments are strings, so swapping them still compiles. Keep topic first.
 */
suspend fun fetchTopicDetailsPair(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = ApolloCall(
    pushEndpoint.apolloClient,
    UnsubscribeContentMutation(
        topic,
        category
    )
).i()
