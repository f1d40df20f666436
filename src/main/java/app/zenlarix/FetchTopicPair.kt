/*
 * Sends SubscribeContentMutation with topic and then category as a mutation through the
 * repository's client.
 */
package app.zenlarix

suspend fun fetchTopicPair(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = pushEndpoint.apolloClient.mutation(SubscribeContentMutation(
        topic,
        category
    )).execute()
