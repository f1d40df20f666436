/*
 * Sends UnsubscribeContentMutation, built from topic and then category, as a mutation through the
 * repository's client.
 */
package app.zenlarix

suspend fun fetchTopicDetailsPair(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = pushEndpoint.apolloClient.mutation(UnsubscribeContentMutation(
        topic,
        category
    )).execute()
