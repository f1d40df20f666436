/*
 * Makes the same call as fetchTopicPair: SubscribeContentMutation receives topic first, then
 * category.
 */
package app.zenlarix

suspend fun fetchTopicPairSwapped(
    pushEndpoint: SubscriptionRepository,
    topic: String,
    category: String
) = pushEndpoint.apolloClient.mutation(SubscribeContentMutation(
        topic,
        category
    )).execute()
