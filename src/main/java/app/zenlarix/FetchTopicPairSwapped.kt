package app.zenlarix

import com.apollographql.apollo3.ApolloCall

/**
 * Passes topic then category, the same order as fetchTopicPair.
 */
suspend fun fetchTopicPairSwapped(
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
