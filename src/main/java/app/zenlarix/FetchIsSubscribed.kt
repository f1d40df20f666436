/*
 * Executes IsSubscribedToEditorialPushTopicsQuery for the given topic through the repository's
 * client.
 */
package app.zenlarix

suspend fun fetchIsSubscribed(pushEndpoint: SubscriptionRepository, topic: String) =
    pushEndpoint.apolloClient.query(IsSubscribedToEditorialPushTopicsQuery(topic)).execute()
